// Stand-in for the component library's Form, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** The screen: a vertical column of its components. A compiled screen overrides $define and dispatchEvent. */
public class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout root;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        activeForm = this;
        $define();
        // Initialize comes once the screen is laid out, so that the components' sizes are known.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                EventDispatcher.dispatchEvent(Form.this, "Initialize");
            }
        });
    }

    /**
     * This is empty here, whereas App Inventor's Form throws UnsupportedOperationException unless
     * a compiled screen overrides it.
     */
    public void $define() {}

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent<?> component) {
        root.addView(component.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    @Override
    public boolean canDispatchEvent(Component component, String eventName) {
        // Only a finishing activity blocks dispatch here; App Inventor's Form holds back every
        // event except its own Initialize until Initialize has run.
        return !isFinishing();
    }

    /** No handlers here: a compiled screen overrides this. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    /** Calls the component's public Initialize(), where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Raised as this form's PermissionDenied event; with no handler for it, an alert names the permission. */
    public void PermissionDenied(Component component, String functionName, String permissionName) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
            new AlertDialog.Builder(this).setTitle("Permission Denied")
                    .setMessage("Permission " + permissionName + " was denied (" + functionName + ").")
                    .setPositiveButton("OK", null).show();
        }
    }

    public void AlignHorizontal(int align) {
        root.setGravity(AndroidViewComponent.horizontalGravity(align));
    }

    public void AppName(String name) {
        setTitle(name);
    }

    /** The icon is the launcher's; nothing on the screen shows it. */
    public void Icon(String name) {}

    public void ScreenOrientation(String orientation) {
        // Any other value, such as sensor or user, becomes unspecified here, while App Inventor's
        // Form maps each to its own orientation.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
