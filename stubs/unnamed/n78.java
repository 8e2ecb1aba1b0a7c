// Stand-in for n78, a set-up call on the launcher (n78.n(activity)) that names no library: it does
// nothing here.
package unnamed;

import android.app.Activity;

public class n78 {

    public static void n(Activity activity) {
    }
}
