/*
 * Client-side binder proxy for the named ad request interface. Each method packs its arguments
 * into a Parcel from obtainData and sends it with a fixed transaction code through
 * sendTransaction. Three methods write the request parcelable and then the callback binder;
 * reportUrl writes a string in place of the request.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdRequestServiceProxy extends BaseProxy implements AdRequestService {
    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void requestAd(AdRequestParcel request, AdRequestCallback callback) {
        // Arguments are written request first, callback second, and the receiving side reads them
        // in the order written, so swapping these lines changes what it decodes.
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeInterface(data, callback);
        // The transaction code, not the method name, selects the remote operation: 5 here, 4 for
        // requestAdStream, 6 for cancelRequest and 7 for reportUrl.
        sendTransaction(5, data);
    }

    @Override
    public final void requestAdStream(AdRequestParcel request, AdRequestCallback callback) {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeInterface(data, callback);
        sendTransaction(4, data);
    }

    @Override
    public final void cancelRequest(AdRequestParcel request, AdRequestCallback callback) {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeInterface(data, callback);
        sendTransaction(6, data);
    }

    @Override
    public final void reportUrl(String str, AdRequestCallback callback) {
        Parcel data = obtainData();
        data.writeString(str);
        ParcelWriter.writeInterface(data, callback);
        sendTransaction(7, data);
    }
}
