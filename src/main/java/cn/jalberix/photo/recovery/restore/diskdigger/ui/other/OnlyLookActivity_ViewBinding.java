/*
 * Fills OnlyLookActivity's eight @BindView fields with views looked up by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity's decor view as
 * the root. unbind can run only once, since it drops the target first.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.other;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import com.youth.banner.Banner;

public class OnlyLookActivity_ViewBinding implements Unbinder {
    public OnlyLookActivity target;

    @UiThread
    public OnlyLookActivity_ViewBinding(OnlyLookActivity target) {
        // The decor view is the window's top view, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlyLookActivity_ViewBinding(OnlyLookActivity target, View source) {
        this.target = target;

        // A required lookup fails with an exception naming the field if the id is absent or the
        // view is not of the given type.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.llContainerRecover = Utils.findRequiredViewAsType(source, R.id.ll_container_recover, "field 'llContainerRecover'", FrameLayout.class);
        target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
        target.tvButtonText1 = Utils.findRequiredViewAsType(source, R.id.tv_button_text1, "field 'tvButtonText1'", TextView.class);
        target.tvButtonText2 = Utils.findRequiredViewAsType(source, R.id.tv_button_text2, "field 'tvButtonText2'", TextView.class);
        target.llPicScan = Utils.findRequiredViewAsType(source, R.id.ll_pic_scan, "field 'llPicScan'", LinearLayout.class);
        target.llPicScanCheck = Utils.findRequiredViewAsType(source, R.id.ll_pic_scan_check, "field 'llPicScanCheck'", LinearLayout.class);
        target.rlAdBanner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rlAdBanner'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnlyLookActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first is what makes any later unbind fail.
        this.target = null;

        target.banner = null;
        target.llContainerRecover = null;
        target.tvButtonText = null;
        target.tvButtonText1 = null;
        target.tvButtonText2 = null;
        target.llPicScan = null;
        target.llPicScanCheck = null;
        target.rlAdBanner = null;
    }
}
