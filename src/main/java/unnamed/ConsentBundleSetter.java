/*
 * Copies three fixed consent values into a caller's Bundle under fixed keys, acting as a
 * BundleConsumer.
 */
package unnamed;

import android.os.Bundle;

/** Puts consent info into the given bundle. */
public final class ConsentBundleSetter implements BundleConsumer {

  public final String consentString;

  public final String fcConsent;

  public final Bundle iabConsentInfo;

  public ConsentBundleSetter(
      String consentString,
      String fcConsent,
      Bundle iabConsentInfo,
      ConsentInfo legacyConsentInfo) {
    this.consentString = consentString;
    this.fcConsent = fcConsent;
    this.iabConsentInfo = iabConsentInfo;
  }

  @Override
  public void apply(Object o) {
    // The argument must be a Bundle or the cast throws ClassCastException; the puts replace any
    // earlier values under the same keys.
    Bundle bundle = (Bundle) o;
    bundle.putString("consent_string", consentString);
    bundle.putString("fc_consent", fcConsent);
    bundle.putBundle("iab_consent_info", iabConsentInfo);
  }
}
