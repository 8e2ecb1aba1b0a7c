// Stand-in for Google Mobile Ads: the value that a paid event reports (the stand-in reports none).
package com.google.android.gms.ads;

public class AdValue {
    private long valueMicros;
    private String currencyCode;

    public long getValueMicros() {
        // Always 0 in this stub, and getCurrencyCode always returns null.
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
