// Stand-in for the component library's HandlesEventDispatching, written for this project from its callers.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean canDispatchEvent(Component component, String eventName);

    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
