// Stand-in for the User Messaging Platform: an error with a code and a message (the stand-in reports none).
package com.google.android.ump;

public class FormError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        // Always 0 in this stub, and the message is always null.
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
