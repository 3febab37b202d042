// Stand-in for the component library's AppInventorCompatActivity, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * This extends the plain Activity, whereas App Inventor's class extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
    static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }
}
