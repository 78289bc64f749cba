/*
 * A BitmapDrawable that counts how many caches and how many views hold it, and recycles its bitmap
 * once both counts are zero or below. setDisplayed and setCached change a count under the object
 * lock, then call recycleIfUnused, which checks again under the same lock.
 */
package app.image3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class CountingBitmapDrawable extends BitmapDrawable {
    public static final String TAG = "CountingBitmapDrawable";
    public int cacheRefCount = 0;
    /**
     * Set on the first display and never cleared, so a bitmap that was only ever cached is never
     * recycled here.
     */
    public boolean displayed;
    public int displayRefCount = 0;

    public CountingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public void setDisplayed(boolean value) {
        synchronized (this) {
            if (value) {
                this.displayRefCount++;
                this.displayed = true;
            } else {
                this.displayRefCount--;
            }
        }
        // Runs outside the block above but takes the same lock, since recycleIfUnused is
        // synchronized.
        recycleIfUnused();
    }

    public final synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        return true;
    }

    public final synchronized void recycleIfUnused() {
        // The checks use "<= 0", so counts pushed below zero by extra false calls still allow
        // recycling.
        if (this.cacheRefCount <= 0 && this.displayRefCount <= 0 && this.displayed && hasValidBitmap()) {
            getBitmap().recycle();
        }
    }

    public void setCached(boolean value) {
        synchronized (this) {
            if (value) {
                this.cacheRefCount++;
            } else {
                this.cacheRefCount--;
            }
        }
        recycleIfUnused();
    }
}
