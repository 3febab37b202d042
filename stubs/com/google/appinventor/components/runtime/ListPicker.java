// Stand-in for the component library's ListPicker, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

/** A button whose click opens a chooser; choosing sets Selection and raises AfterPicking. */
public class ListPicker extends Button {
    private String[] elements = new String[0];
    private String selection = "";

    public ListPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    void click() {
        // No BeforePicking event is raised, and a dialog replaces App Inventor's full-screen list
        // activity.
        new AlertDialog.Builder(container.$context()).setItems(elements, (dialog, which) -> {
            selection = elements[which];
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        }).show();
    }

    /** The items, comma-separated. */
    public void ElementsFromString(String text) {
        elements = text.isEmpty() ? new String[0] : text.split(",");
    }

    public String Selection() {
        return selection;
    }
}
