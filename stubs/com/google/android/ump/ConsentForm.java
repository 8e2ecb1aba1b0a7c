// Stand-in for the User Messaging Platform: the consent form's dismissal listener (no form is shown).
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
