/*
 * Stand-in for XPopup's AttachListPopupView (not served here): only the constructor the app calls,
 * written from its callers; the popup body is the given layout, inflated into Android's FrameLayout.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class AttachListPopupView extends FrameLayout {

    protected final int bindLayoutId;
    protected final int bindItemLayoutId;

    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        if (bindLayoutId != 0) {
            LayoutInflater.from(context).inflate(bindLayoutId, this, true);
        }
    }
}
