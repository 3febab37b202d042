// Base of the non-visible component stand-ins (Clock, BluetoothClient, BluetoothServer), written for this project from their callers.
package com.google.appinventor.components.runtime;

/** A component with no view: its events go to the form it was created in. */
public abstract class NonVisibleComponent implements Component {
    final Form form;

    NonVisibleComponent(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
