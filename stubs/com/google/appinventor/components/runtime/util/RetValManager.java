// Stand-in for the component library's util.RetValManager, written for this project from its callers.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

/** In a built app there is no live-testing shell to send errors to: they are logged. */
public final class RetValManager {
    private RetValManager() {}

    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
