/*
 * Declares a binder interface with one remote check call that takes a request and an object handle
 * and returns a boolean.
 */
package app.parcel;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;

import remote.RemoteObjectHandle;

public interface ServiceHandler extends IInterface {
    boolean check(zzj request, RemoteObjectHandle handle) throws RemoteException;
}
