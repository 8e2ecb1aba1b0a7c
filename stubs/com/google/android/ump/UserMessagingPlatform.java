// Stand-in for the User Messaging Platform: one consent state per app; no consent form is needed,
// so the form is dismissed at once without an error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        ConsentForm.OnConsentFormDismissedListener listener) {
        // Shows no form and calls the listener at once with a null error.
        listener.onConsentFormDismissed(null);
    }
}
