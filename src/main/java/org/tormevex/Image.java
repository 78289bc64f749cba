/*
 * Wraps an object held by the loaded "jpeg-mini" native library behind a long handle. The
 * constructor obtains the handle from nativeInit, and every query or read passes that handle back
 * to native code. release frees it once and zeroes it, and finalize also calls release.
 */
package org.tormevex;

public class Image {
    /**
     * Zero means no native object is held; release sets it to zero after freeing.
     */
    public long nativePtr;

    static {
        System.loadLibrary("jpeg-mini");
    }

    public Image() {
        nativePtr = nativeInit();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        release();
    }

    public void release() {
        // The zero check lets release and finalize both run without freeing the same handle twice.
        if (nativePtr != 0) {
            nativeRelease(nativePtr);
            nativePtr = 0;
        }
    }

    public long getTi(long id) {
        return nativeTi(nativePtr, id);
    }

    public long getSize() {
        return nativeSize(nativePtr);
    }

    public boolean isImage() {
        return nativeIsImage(nativePtr);
    }

    public long getHi(long id) {
        return nativeHi(nativePtr, id);
    }

    public void read(String path) {
        // Any Exception from the native read is caught and discarded, so read returns normally
        // either way.
        try {
            nativeRead(nativePtr, path);
        } catch (Exception ex) {

        }
    }

    private native void nativeRead(long nativePtr, String path);

    private native long nativeHi(long nativePtr, long id);

    private native boolean nativeIsImage(long nativePtr);

    private native long nativeSize(long nativePtr);

    private native long nativeTi(long nativePtr, long id);

    private native long nativeInit();

    private native void nativeRelease(long nativePtr);
}
