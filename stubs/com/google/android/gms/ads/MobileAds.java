// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves
// whole: initialisation completes at once; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called at once on the caller's thread with an empty status, whereas the SDK
            // completes initialisation later.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
