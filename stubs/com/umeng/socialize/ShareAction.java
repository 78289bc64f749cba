/*
 * Stand-in for Umeng Share's ShareAction (the SDK is not served): hands the text, link, picture
 * or file to Android's own share sheet (ACTION_SEND) and reports the start and the hand-over to
 * the listener; a file that can't be handed over is reported as an error.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    public final Activity activity;
    public SHARE_MEDIA platform;
    public String text;
    public UMWeb web;
    public File file;
    public String type = "text/plain";
    public UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.file = image.file;
        this.type = "image/*";
        return this;
    }

    public ShareAction withFile(File file) {
        this.file = file;
        this.type = "*/*";
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(type);
            String body = web == null ? text : web.title + "\n" + web.description + "\n" + web.url;
            if (body != null) {
                intent.putExtra(Intent.EXTRA_TEXT, body);
            }
            if (file != null) {
                Uri uri = UriUtils.file2Uri(file);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onError(platform, e);
            }
            return;
        }
        // Reached as soon as the chooser opens, whatever the user then picks and whichever
        // platform was set; Umeng reports a result only after the platform confirms the share, and
        // calls onCancel on backing out, which never happens here.
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
