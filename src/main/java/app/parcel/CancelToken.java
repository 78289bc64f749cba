/*
 * Defines a binder interface with one cancel call and a Stub that turns an IBinder into a usable
 * CancelToken. Stub.asInterface is the entry point: it returns null for a null binder, reuses an
 * in-process object registered under the descriptor, and otherwise wraps the binder in a Proxy
 * that forwards cancel as a transaction.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import binder.BaseProxy;
import binder.BaseStub;

public interface CancelToken extends IInterface {
    void cancel() throws RemoteException;

    public static abstract class Stub extends BaseStub implements CancelToken {
        @RecentlyNonNull
        public static CancelToken asInterface(@RecentlyNonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor lookup lets a binder owned by this process be used directly without a
            // transaction; any other binder falls through to a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            if (queryLocalInterface instanceof CancelToken) {
                return (CancelToken) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public Stub() {
            super("com.google.android.gms.common.internal.ICancelToken");
        }

        /**
        * <p>通过远程Binder转发调用的代理。</p>
        */
        public static final class Proxy extends BaseProxy implements CancelToken {
            public Proxy(IBinder iBinder) {
                // The Proxy passes the same descriptor string the Stub uses, so both ends name one
                // interface.
                super(iBinder, "com.google.android.gms.common.internal.ICancelToken");
            }

            @Override
            public final void cancel() throws RemoteException {
                // Transaction code 2 is what identifies cancel to the receiving side.
                transactVoid(2, obtainData());
            }
        }
    }
}
