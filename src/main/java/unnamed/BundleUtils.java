/*
 * Returns the child Bundle stored under a key, or a fresh one that is not yet put into the parent.
 */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {

  /** The bundle stored under key, or a new empty one if there is none. */
  public static Bundle getOrCreateBundle(Bundle bundle, String key) {
    Bundle child = bundle.getBundle(key);
    return child != null ? child : new Bundle();
  }
}
