/*
 * A Binder that registers itself as the local interface for a descriptor and routes transactions:
 * system codes go to Binder first, app codes must carry the descriptor token, and the rest go to
 * onInternalTransact, which returns false unless a subclass overrides it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface( this, descriptor );
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

        // Codes above IBinder.LAST_CALL_TRANSACTION are system calls; only those that Binder
        // declines fall through to onInternalTransact.
        if (code > 0x00FFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onInternalTransact(code, data, reply, flags);
    }

    public boolean onInternalTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
