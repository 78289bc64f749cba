/*
 * Declares a binder interface exposing a remote integer code and a remote object handle.
 */
package app.parcel;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RemoteObjectHandle;

public interface ServiceInfo extends IInterface {
    int getCode() throws RemoteException;

    RemoteObjectHandle getObjectHandle() throws RemoteException;
}
