package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote side of a binder interface: writes calls into parcels and sends them to the binder.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * A new parcel that starts with this interface's descriptor.
     */
    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and waits for its reply, rethrowing an exception the other side wrote.
     */
    public void transactVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
