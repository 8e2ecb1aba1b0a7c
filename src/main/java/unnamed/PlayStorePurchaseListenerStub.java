/*
 * Binder stub for the purchase listener interface, whose asInterface turns an IBinder into a
 * PlayStorePurchaseListener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PlayStorePurchaseListenerStub extends BaseStub implements PlayStorePurchaseListener {
    protected PlayStorePurchaseListenerStub() {
        super(null);
    }

    public static PlayStorePurchaseListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder in the same process returns its local object directly, while a remote one is
        // wrapped in a new PlayStorePurchaseListenerProxy. A null binder gives null.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        return localInterface instanceof PlayStorePurchaseListener ? (PlayStorePurchaseListener) localInterface : new PlayStorePurchaseListenerProxy(iBinder);
    }
}
