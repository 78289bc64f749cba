/*
 * Binder client for a remote OpenID service. asInterface returns either an object in the same
 * process or a Proxy. The Proxy turns getOpenId into one transaction: the interface token and
 * three strings go into a request Parcel, and the reply carries a possible exception and then the
 * id string.
 */
package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenID extends IInterface {

    public static abstract class Stub extends Binder implements IOpenID {
        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local object is used only if it already implements IOpenID; the descriptor must
            // match the one the service registers.
            IInterface iinteface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iinteface == null || !(iinteface instanceof IOpenID)) {
                return new Proxy(binder);
            }
            return (IOpenID) iinteface;
        }

        public static class Proxy implements IOpenID {
            public IBinder remote;

            public Proxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String pkg, String appId, String sign) {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // Token first, then the strings in this exact order, since the receiving
                        // side reads the Parcel sequentially.
                        _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        _data.writeString(pkg);
                        _data.writeString(appId);
                        _data.writeString(sign);
                        // Code 1 selects getOpenId; flag 0 makes the call block until the reply
                        // arrives.
                        this.remote.transact(1, _data, _reply, 0);
                        // Rethrows any exception the service wrote, before the result string is
                        // read.
                        _reply.readException();
                        return _reply.readString();
                    } finally {
                        // Both parcels go back to the pool even when the transaction throws.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // getOpenId declares no throws, so the RemoteException escapes unchecked;
                    // sneakyThrow never returns, and the throw only satisfies the compiler.
                    throw sneakyThrow(e);
                }
            }

            // Rethrows the remote failure without declaring it.
            @SuppressWarnings("unchecked")
            private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                throw (E) thrown;
            }
        }
    }
}
