// Stand-in for the component library's errors.PermissionException, written for this project from its callers.
package com.google.appinventor.components.runtime.errors;

/** A component's call lacked a runtime permission. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission " + permissionNeeded + " was not granted");
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
