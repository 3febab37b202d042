// Stand-in for the component library's util.RuntimeErrorAlert, written for this project from its callers.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
    private RuntimeErrorAlert() {}

    /** Shows the error; its one (positive) button closes the screen. */
    public static void alert(Object activity, String message, String title, String buttonText) {
        Activity screen = (Activity) activity;
        new AlertDialog.Builder(screen).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> screen.finish()).show();
    }
}
