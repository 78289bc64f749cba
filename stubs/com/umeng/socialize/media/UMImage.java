/*
 * Stand-in for Umeng Share's image media (the SDK is not served): a picture from a file or a
 * drawable resource, with an optional thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {
    public final Context context;
    public File file;
    public int resId;
    public UMImage thumb;

    public UMImage(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
