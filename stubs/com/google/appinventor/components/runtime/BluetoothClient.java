// Stand-in for the component library's BluetoothClient, written for this project from its callers (the screen only creates it).
package com.google.appinventor.components.runtime;

public class BluetoothClient extends NonVisibleComponent {
    /**
     * There are no connection methods here, unlike App Inventor's BluetoothClient.
     */
    public BluetoothClient(ComponentContainer container) {
        super(container);
    }
}
