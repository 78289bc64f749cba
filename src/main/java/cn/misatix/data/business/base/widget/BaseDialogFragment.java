/*
 * Subclasses supply only getLayoutId and initViews; onCreateView calls them in that order and
 * keeps the inflated root in rootView until release clears it.
 */
package cn.misatix.data.business.base.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 弹窗基类: shows getLayoutId() on a transparent window and hands the view to initViews.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog, and the window setup is
        // then skipped.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // requestWindowFeature has to run before the dialog's content is set, which happens
            // after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // attachToRoot is false because the DialogFragment places the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Lets go of the dialog's view before the dialog is dropped.
     */
    public void release() {
        rootView = null;
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view);
}
