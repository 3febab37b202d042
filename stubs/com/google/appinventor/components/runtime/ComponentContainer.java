// Stand-in for the component library's ComponentContainer, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();

    /** Adds a new visible component's view to this container. */
    void $add(AndroidViewComponent<?> component);
}
