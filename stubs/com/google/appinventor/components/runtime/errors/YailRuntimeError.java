// Stand-in for the component library's errors.YailRuntimeError, written for this project from its callers.
package com.google.appinventor.components.runtime.errors;

/** An error raised by a block, with its type (an alert shows it as the title). */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
