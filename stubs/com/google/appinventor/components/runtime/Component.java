// Stand-in for the component library's Component, written for this project from its callers.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
