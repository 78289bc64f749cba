/*
 * Stand-in for SlidingRootNav (not served here): only the members the app calls, written from its
 * callers. inject() puts the menu layout behind the activity's content with Android's FrameLayout.
 */
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingRootNavBuilder {

    private final Activity activity;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutResource) {
        this.menuLayoutRes = layoutResource;
        return this;
    }

    /** Moves the current content view into a new root that holds the menu underneath it. */
    public ViewGroup inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        FrameLayout root = new FrameLayout(activity);
        root.addView(LayoutInflater.from(activity).inflate(menuLayoutRes, root, false));
        if (content != null) {
            contentParent.removeView(content);
            root.addView(content);
        }
        contentParent.addView(root);
        return root;
    }
}
