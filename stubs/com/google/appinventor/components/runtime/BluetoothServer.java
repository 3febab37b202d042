// Stand-in for the component library's BluetoothServer, written for this project from its callers (the screen only creates it).
package com.google.appinventor.components.runtime;

public class BluetoothServer extends NonVisibleComponent {
    /**
     * There are no accept methods here, unlike App Inventor's BluetoothServer.
     */
    public BluetoothServer(ComponentContainer container) {
        super(container);
    }
}
