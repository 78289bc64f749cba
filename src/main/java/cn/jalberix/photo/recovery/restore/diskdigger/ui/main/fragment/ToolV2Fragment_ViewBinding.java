/*
 * Connects the tool fragment's fields and four entry clicks to the inflated layout, and later
 * undoes that wiring. The constructor looks up each required view and fails if one is missing.
 * Taps on the picture, video, audio and document entries go to onViewClicked through debouncing
 * listeners. unbind may run once; after it, the fragment's view fields are null and the entries no
 * longer hold listeners that point at it.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class ToolV2Fragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a null value marks the bindings as already released.
     */
    private ToolV2Fragment target;

    /**
     * The entry views are kept so unbind can detach their listeners.
     */
    private View viewContainerPic;

    private View viewContainerVideo;

    private View viewContainerAudio;

    private View viewContainerDoc;

    @UiThread
    public ToolV2Fragment_ViewBinding(ToolV2Fragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type, and the field
        // name goes into the message.
        target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
        target.tvButtonText1 = Utils.findRequiredViewAsType(source, R.id.tv_button_text1, "field 'tvButtonText1'", TextView.class);
        target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
        target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
        target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
        viewContainerPic = Utils.findRequiredView(source, R.id.rl_container_pic, "method 'onViewClicked'");
        // The debouncing listener disables clicks until its re-enable task runs on the main
        // thread, so a second near-simultaneous tap is dropped before the fragment's own
        // fast-click check.
        viewContainerPic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewContainerVideo = Utils.findRequiredView(source, R.id.ll_container_video, "method 'onViewClicked'");
        viewContainerVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewContainerAudio = Utils.findRequiredView(source, R.id.ll_container_audio, "method 'onViewClicked'");
        viewContainerAudio.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewContainerDoc = Utils.findRequiredView(source, R.id.ll_container_doc, "method 'onViewClicked'");
        viewContainerDoc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolV2Fragment target = this.target;
        // A second unbind fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvButtonText = null;
        target.tvButtonText1 = null;
        target.llBottomTabAd = null;
        target.adAnimation = null;
        target.rlShowAd = null;

        // Removing the listeners stops the views from keeping the fragment reachable through these
        // anonymous classes after unbinding.
        viewContainerPic.setOnClickListener(null);
        viewContainerPic = null;
        viewContainerVideo.setOnClickListener(null);
        viewContainerVideo = null;
        viewContainerAudio.setOnClickListener(null);
        viewContainerAudio = null;
        viewContainerDoc.setOnClickListener(null);
        viewContainerDoc = null;
    }
}
