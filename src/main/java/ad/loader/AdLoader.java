/*
 * Holds two lazily created process-wide objects, the loader and one shared HintPop, each created
 * under the class lock. loadDislikeAd asks AdManager for an info-flow ad and stores the loaded
 * view in the shared HintPop, whose show puts it in a new PopupWindow under an anchor; a dislike
 * clears that view and tells the DislikeCallback.
 */
package ad.loader;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.daltaro.zldkj.zldadlibrary.AdManager;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;

/**
 * 广告视图加载：包装信息流广告视图、预加载"不喜欢"广告、广告提示弹窗
 */
public class AdLoader {

    public static AdLoader instance;

    public static HintPop hintPop;

    public static AdLoader getInstance() {
        synchronized (AdLoader.class) {
            if (instance == null) {
                instance = new AdLoader();
            }
            return instance;
        }
    }

    public static HintPop permissionHintPop() {
        synchronized (AdLoader.class) {
            if (hintPop == null) {
                hintPop = new HintPop();
            }
            return hintPop;
        }
    }

    /**
     * 包装广告视图：先从原父布局移除，再放入新的容器，容器可直接加入任意布局
     */
    public static View wrapView(Context context, View adView) {
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            // An Android view can have only one parent, so it is detached before being added to
            // the new wrapper.
            parent.removeView(adView);
        }
        FrameLayout wrapper = new FrameLayout(context);
        wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wrapper.addView(adView);
        return wrapper;
    }

    /**
     * 加载首页/工具箱/我的共用的信息流广告，视图交给提示弹窗；选择不喜欢时通知三个页面
     */
    public void loadDislikeAd(Activity activity, boolean checkMode, boolean closeAd, boolean goh,
                              DislikeCallback callback) {
        // Any of the three flags set skips the request, leaving the pop's stored view unchanged.
        if (checkMode || closeAd || goh) {
            return;
        }
        AdManager.getInstance().showInfoFlowAd(activity, new NativeOneAdListener() {
            @Override
            public void onAdLoadSuccess(View view) {
                // A later load replaces the previous view in the shared pop.
                permissionHintPop().view = view;
            }

            @Override
            public void onDislikeSelected() {
                permissionHintPop().dismiss();
                // With the view cleared, later show calls return without opening anything.
                permissionHintPop().view = null;
                callback.onHomeDislike();
                callback.onToolDislike();
                callback.onMyDislike();
            }

            @Override
            public void onAdLoadErro() {
            }
        });
    }

    public interface DislikeCallback {
        void onToolDislike();

        void onMyDislike();

        void onHomeDislike();
    }

    /**
     * 广告提示弹窗：持有已加载的广告视图，可挂在锚点下方显示
     */
    public static class HintPop {
        public View view;
        public PopupWindow popupWindow;

        public View getView() {
            return view;
        }

        public void show(Activity activity, View anchor) {
            if (view == null || activity.isFinishing()) {
                return;
            }
            // Closing any earlier popup first keeps at most one open; wrapView then moves the view
            // out of the old wrapper.
            dismiss();
            popupWindow = new PopupWindow(wrapView(activity, view), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // The popup is focusable and outside-touchable, so a touch outside it dismisses it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(anchor);
        }

        public void dismiss() {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // Cleared even when the popup was not showing, so a closed popup is never reused.
            popupWindow = null;
        }
    }
}
