/*
 * Screen for cancelling the user's account. A back button closes it, and a submit button opens a
 * reused confirm dialog. Confirming deletes the stored WEIXIN and QQ authorizations through
 * UMShareAPI and asks the HomePresenter to log out. refreshComplete, the HomeContract.LoadingView
 * callback, then opens MainActivity.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;

import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.dialog2.ConfirmDialog2;

import app.file.StatusBarUtils;

import app.ui.home.HomePresenter;
import app.ui.home.HomeContract;

/**
 * 描述：注销账号
 */
public class DelUserActivity extends BaseServiceActivity<HomePresenter> implements HomeContract.LoadingView {



    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColors(this,getWindow(),R.color.bg_app,R.color.bg_app);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_unsubscribe;
    }

    @Override
    public void inject() {
            // Creates the presenter only when none exists, so calling inject again keeps the same
            // instance.
            if (mPresenter == null){
                mPresenter = new HomePresenter();
            }
    }
    @Override
    public void initEventAndData() {
    }

    @OnClick({R.id.iv_navigation_bar_left,
            R.id.btn_submit})
    public void onViewClicked(View view) {
        // Ignores a click when isFastRepeatClick reports true, on top of the debouncing done by
        // the binding.
        if (isFastRepeatClick()) {
            return;
        }
        // Dispatches on the clicked view's id; ids other than the two listed do nothing.
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.btn_submit:
                showLogoutDialog();
                break;
        }
    }



    public ConfirmDialog2 dialog;
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };
    /**
     * 确定注销弹窗
     */
    public final void showLogoutDialog() {
        // The dialog is built and given its listener once; later calls just show the same instance
        // again.
        if (dialog == null) {
            dialog = new ConfirmDialog2(mActivity, "确定注销吗？", "取消", "注销");
            dialog.setStyle(1);
            dialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // Authorization is deleted for both platforms before logout is requested, and
                    // each result goes to authListener, whose callbacks all do nothing.
                    UMShareAPI.get(DelUserActivity.this).deleteOauth(DelUserActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    UMShareAPI.get(DelUserActivity.this).deleteOauth(DelUserActivity.this, SHARE_MEDIA.QQ, authListener);

                    mPresenter.logout();
                }
            });
        }
        dialog.show();
    }
    @Override
    public void refreshComplete() {
        // Opens MainActivity when the loading view reports completion.
        startActivity(MainActivity.class);
    }


}
