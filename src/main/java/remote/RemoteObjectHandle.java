package remote;

import android.os.IInterface;

/**
 * A binder handle to an object that lives in another process.
 */
public interface RemoteObjectHandle extends IInterface {
}
