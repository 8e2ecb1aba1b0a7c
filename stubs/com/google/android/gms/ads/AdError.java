// Stand-in for Google Mobile Ads: an error with a message (the stand-in reports none: nothing fails).
package com.google.android.gms.ads;

public class AdError {
    private String message;

    public String getMessage() {
        // Always null in this stub, whereas the SDK's errors carry a message.
        return message;
    }
}
