/*
 * Runs the personal-center screen. It binds its views, shows either a guest layout or a logged-in
 * profile with membership details, and sends taps to other screens, web pages, sharing and update
 * checks. initView, onResume, onHiddenChanged and pull-to-refresh ask the presenter for feedback
 * counts, refund records and goods. The presenter calls back into refreshAll, setUnreadCount,
 * setRefundNumList, showGoodList and showSoftUpdate to fill the views. State shared across these
 * calls includes the refund list, the login check from SimplifyUtil, and the stored
 * "update_status" value, which showSoftUpdate writes and initView and loadRefundCount read to
 * toggle the update red dot.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.AppUtils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity.MainActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.AppSetActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.BuyVIPActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.ExportPathActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity.NumberUsedActivity;
import cn.misatix.app.general.module.mvp.feedback.FeedBackActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.mvp.webview.CommonStaticLoadWebviewActivity;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.RefundConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.bean.other.VipGuideConfigBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.SharePopup;

import java.util.ArrayList;
import java.util.List;

import app.wechat.ConfigManager;
import app.wechat.SchemeLinks;
import avatar.AvatarHelper;
import ad.banner.FakeAdHelper;
import bus.RxBus;
import app.dialog2.ConfirmDialog2;
import mine.CountdownDialog;
import app.ui.mine.MineContract;
import app.share.ShareHelper;
import app.file.AgreementDialog;
import app.file.AgreementDialog;
import app.file.NumberUtils;
import app.file.TimeFormatUtils;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<CountdownDialog> implements MineContract.MinePresenter {
    /**
     * Ad container that initView registers with FakeAdHelper; onAdClosed asks the same helper to
     * hide the ad.
     */
    @BindView(R.id.ll_home_tab_ad)
    public LinearLayout llBottomTabAd;
    @BindView(R.id.rl_go_login)
    public RelativeLayout rlGoLogin;
    @BindView(R.id.ll_item_version)
    public LinearLayout llItemVersion;
    @BindView(R.id.ll_item_share)
    public LinearLayout llItemShare;
    @BindView(R.id.ll_item_zan)
    public LinearLayout llItemZan;
    @BindView(R.id.ll_item_refound)
    public LinearLayout llItemRefound;
    @BindView(R.id.ll_item_appeal)
    public LinearLayout llItemAppeal;
    @BindView(R.id.tv_feedback_newmsg)
    public TextView tvFeedbackNewmsg;
    @BindView(R.id.tv_uid)
    public TextView tvUid;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.tv_uid1)
    public TextView tvUid1;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_nilkname1)
    public TextView tvNilkname1;
    @BindView(R.id.iv_set)
    public ImageView ivSet;
    @BindView(R.id.ll_container_1)
    public LinearLayout llContainer1;
    @BindView(R.id.tv_item_appeal)
    public TextView tvItemAppeal;
    @BindView(R.id.tv_item_refound)
    public TextView tvItemRefound;
    @BindView(R.id.iv_mark)
    public ImageView ivMark;
    /**
     * A Button, while btnGoVip1 below is a TextView; both, and both VIP card containers, open the
     * purchase screen through one shared click case.
     */
    @BindView(R.id.btn_go_vip)
    public Button btnGoVip;
    @BindView(R.id.tv_gold_vip_endtime)
    public TextView tvGoldVipEndtime;
    @BindView(R.id.ll_container_detail)
    public LinearLayout llContainerDetail;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.progress_num)
    public ProgressBar progressNum;
    @BindView(R.id.rl_container_recommend)
    public RelativeLayout rlContainerRecommend;
    @BindView(R.id.tv_oldPrice)
    public TextView tvOldPrice;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_rmb)
    public TextView tvRmb;
    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_version)
    public TextView tvVersion;
    @BindView(R.id.tv_service_time)
    public TextView tvServiceTime;
    @BindView(R.id.ll_item_free_use)
    public LinearLayout llItemFreeUse;
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.btn_go_vip1)
    public TextView btnGoVip1;
    @BindView(R.id.tv_gold_vip_endtime1)
    public TextView tvGoldVipEndtime1;
    @BindView(R.id.line_share)
    public View lineShare;
    @BindView(R.id.line_refound)
    public View lineRefound;
    @BindView(R.id.line_appeal)
    public View lineAppeal;
    @BindView(R.id.line_zan)
    public View lineZan;

    @BindView(R.id.tv_click_login)
    public TextView tvClickLogin;
    @BindView(R.id.tv_card_title)
    public TextView tvCardTitle;
    @BindView(R.id.tv_card_title1)
    public TextView tvCardTitle1;

    @BindView(R.id.iv_vip_mark_gold)
    public ImageView ivVipMarkGold;

    @BindView(R.id.iv_vip_mark_diamond)
    public ImageView ivVipMarkDiamond;

    @BindView(R.id.iv_vip_mark_gold1)
    public ImageView ivVipMarkGold1;

    @BindView(R.id.ll_container_login)
    public LinearLayout llContainerLogin;

    @BindView(R.id.ll_container_nomal)
    public LinearLayout llContainerNomal;

    /**
     * Expiry line in the VIP row: refreshAll shows it for logged-in members and hides it again for
     * non-members; showGuestCard hides it.
     */
    @BindView(R.id.tv_gold_vip_endtime2)
    public TextView tvGoldVipEndtime2;

    @BindView(R.id.ll_vip)
    public LinearLayout ll_vip;

    @BindView(R.id.iv_notice)
    public ImageView ivNotice;

    @BindView(R.id.ll_container_vip_card)
    public LinearLayout llContainerVipCard;

    @BindView(R.id.ll_container_vip_card1)
    public LinearLayout llContainerVipCard1;


    /**
     * Update red dot, driven only by the stored "update_status" value, never by a fresh network
     * result directly.
     */
    @BindView(R.id.iv_update_red)
    public ImageView ivUpdateRed;


    @BindView(R.id.ll_item_refund)
    public LinearLayout ll_item_refund;


    @BindView(R.id.ll_item_refund_status)
    public LinearLayout ll_item_refund_status;

    @BindView(R.id.line_refund)
    public View line_refund;
    @BindView(R.id.line_refund_status)
    public View line_refund_status;
    @BindView(R.id.tv_refund_status)
    public TextView tv_refund_status;
    @BindView(R.id.tv_refund)
    public TextView tv_refund;
    @BindView(R.id.view_line)
    public View vie_line;


    /**
     * Built on the first showSharePopup call and reused afterwards; its click listener is replaced
     * on every show.
     */
    public SharePopup sharePopup;
    /**
     * Built on the first showPermissionDialog call and reused; its listener is rebound on every
     * show so it captures the current view.
     */
    public ConfirmDialog2 permissionDialog;
    /**
     * Id last passed to setAvatar; it is compared with the stored "tx_yzf_last_id" to decide
     * whether the notice dot shows.
     */
    public String lastNoticeId;
    /**
     * Stays true until the first resume while logged in, so the first refund load passes false and
     * later ones pass true; a guest's resumes don't clear it.
     */
    public boolean firstResume = true;


    // 退款列表
    public List<UserRefundNumBean> refundList = new ArrayList<>();


    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_page;
    }

    /**
     * Creates the presenter only when none exists, so repeated inject calls keep the same instance
     * and whatever state it holds.
     */
    @Override
    public void inject() {
        if (null == presenter) {
            presenter = new CountdownDialog();
        }
    }

    /**
     * Each time the fragment becomes visible it posts the status-bar event again, because another
     * tab may have changed the icons. It reloads data only for a logged-in user, and here the
     * refund load always passes false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            RxBus.getDefault().post(new StatusBarIconEvent(false));
            if (SimplifyUtil.checkLogin()) {
                presenter.userUnreadFeedbackCount();
                presenter.loadRefund(false);
                presenter.loadGoods();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guests skip every load. Their layout comes from showGuestCard, which also disables
        // pull-to-refresh.
        if (SimplifyUtil.checkLogin()) {
            presenter.userUnreadFeedbackCount();
            if (firstResume) {
                presenter.loadRefund(false);
                firstResume = false;
            } else {
                presenter.loadRefund(true);
            }
            presenter.loadGoods();
        }

    }


    /**
     * ButterKnife routes every listed id to this one method, and several ids share a case below,
     * so adding a clickable view means listing its id here as well as handling it.
     */
    @OnClick({R.id.tv_uid_copy, R.id.ll_container_1, R.id.rl_go_login, R.id.iv_set, R.id.ll_item_appeal, R.id.ll_item_refound,
            R.id.btn_go_vip, R.id.ll_container_detail, R.id.ll_item_share, R.id.ll_item_version, R.id.ll_item_help,
            R.id.iv_header, R.id.ll_item_feedback,
            R.id.ll_item_free_use,
            R.id.btn_go_vip1,
            R.id.ll_item_service, R.id.ll_item_zan,
            R.id.ll_item_export_path,

            R.id.ll_container_vip_card,
            R.id.ll_container_vip_card1, R.id.tv_logout,
            R.id.ll_item_agreemment, R.id.ll_item_privacy_policy,
            R.id.ll_item_refund, R.id.ll_item_refund_status,
            R.id.iv_back})
    public void onViewClicked(View view) {

        // When isFastClick reports true, the whole tap is dropped and no branch below runs.
        if (isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_back:
                // The cast expects the host to be MainActivity. The back arrow selects tab 0 when
                // checkMode is true and tab 1 otherwise.
                MainActivity activity = (MainActivity) getActivity();
                if (SimplifyUtil.checkMode()) {
                    activity.onTabRequested(0);
                } else {
                    activity.onTabRequested(1);
                }
                break;
            case R.id.ll_container_detail:
                startActivity(NumberUsedActivity.class);
                break;
            case R.id.btn_go_vip:
            case R.id.ll_container_vip_card:
            case R.id.ll_container_vip_card1:
            case R.id.btn_go_vip1:
                // The purchase screen gets "is_back" set to true plus a click-position string. The
                // same string goes to the analytics event so both record the same entry point.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_back", true);
                bundle.putString("key_click_postion", "主动触发_个人中心");
                startActivity(BuyVIPActivity.class, bundle);
                ZldMobclickAgent.onEventOfNeesUserId(getActivity(), "Um_Event_VipClick", "Um_Key_ClickPosition", "主动触发_个人中心");

                break;
            case R.id.ll_item_refund_status:
                String reFundStatusUrl = AgreementDialog.getRefundListUrl();
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(reFundStatusUrl, "退款申请"));
                break;
            case R.id.ll_item_refund:
                // The page address is the configured refund URL with the token query appended by
                // plain concatenation, and the page title comes from the same config.
                RefundConfigBean refundConfig = ConfigManager.getRefundConfig();

                String baseUrl = refundConfig.getUrl();
                String refundSuffix = AgreementDialog.buildTokenQuery();

                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(baseUrl + refundSuffix, refundConfig.getTitle()));

                break;

            case R.id.iv_header:
                // A tap on the avatar opens login only for a guest; for a logged-in user it does
                // nothing.
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_set:
                startActivity(AppSetActivity.class);
                break;
            case R.id.tv_uid_copy:
                // Copies the displayed user id to the clipboard under an empty label, then
                // confirms with a toast.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                ClipData clipData = ClipData.newPlainText("", SimplifyUtil.getUserIdShow());
                cm.setPrimaryClip(clipData);
                showToast("复制成功");
                break;
            case R.id.ll_container_1:
            // All three ids lead to login, and only for a guest; a logged-in user's tap is
            // ignored.
            case R.id.tv_logout:
            case R.id.rl_go_login:
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_item_share:
                // Sharing does not open the popup directly but goes through the presenter's
                // permission request with the tapped view.
                presenter.requestPermission(view);
                break;
            case R.id.ll_item_help:
                //进入万能客服入口
                startActivity(CommonStaticLoadWebviewActivity.class, CommonStaticLoadWebviewActivity.setParms(AgreementDialog.getHelpListUrl(),
                        "帮助中心"));
                break;
            case R.id.ll_item_version:
                // The presenter checks for an update and reports back through showSoftUpdate,
                // which decides between the dialog and the up-to-date toast.
                presenter.softUpdate();
                break;
            case R.id.ll_item_service:
                //启动万能客服
                ConfigManager.openCustomerService((BaseActivity) getActivity(), "YOUR_WECHAT_APP_ID",
                        "YOUR_WECOM_CORP_ID", ConfigManager.getServiceConfig(1).getShow_text());
                break;
            case R.id.ll_item_feedback:
                startActivity(FeedBackActivity.class);
                break;
            case R.id.ll_item_refound:
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(AgreementDialog.getRefundUrl(), SimplifyUtil.getRefoundTitle()));
                break;
            case R.id.ll_item_appeal:
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(AgreementDialog.getAppealUrl(), SimplifyUtil.getAppealTitle()));
                break;
            case R.id.ll_item_zan:
                // Rating the app just opens the app market from AgreementDialog.
                AgreementDialog.gotoAppMarket(getActivity());
                break;

            case R.id.ll_item_agreemment:
                AgreementDialog.openUserAgreement(getActivity());
                break;
            case R.id.ll_item_privacy_policy:
                AgreementDialog.openPrivacyPolicy(getActivity());
                break;
            case R.id.ll_item_export_path:
                startActivity(ExportPathActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 软件更新提示
     */
    public final void showUpdateDialog(Context context, SoftUpdateBean updateBean) {
        // The dialog cannot be cancelled, so the user must press one of the two buttons. Both
        // handlers finish the host activity when the status is 4.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommonAlertDialog);
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.dialog_title_appupdate));
        builder.setMessage(updateBean.getRemark());
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_btn_comfirm), (dialog, which) -> {
            onUpdateConfirm(updateBean, dialog, which);
        });
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_btn_cansel), (dialog, which) -> {
            onUpdateDismiss(updateBean, dialog, which);
        });
        builder.create().show();
    }

    /**
     * Always sends the user to the app market. For status 4 it also finishes the host activity, so
     * a forced update cannot be skipped by coming back.
     */
    private void onUpdateConfirm(SoftUpdateBean updateBean, DialogInterface dialog, int which) {
        dialog.dismiss();
        AgreementDialog.gotoAppMarket(getActivity());//仅仅跳转到应用市场
        if (updateBean.getStatus() == 4) {
            //强制更新时退出应用
            getActivity().finish();
        }
    }

    /**
     * Cancel only closes the dialog for statuses 2 and 3; for status 4 it finishes the host
     * activity as well.
     */
    private void onUpdateDismiss(SoftUpdateBean updateBean, DialogInterface dialog, int which) {
        dialog.dismiss();
        if (4 == updateBean.getStatus()) {
            //判断是否强制更新 点击取消
            //如果是强制更新 再点击取消 将直接退出应用
            getActivity().finish();
        }
    }

    /**
     * Pull-to-refresh handler. loadData runs for everyone, while the full refresh and the
     * unread-feedback count run only for a logged-in user. The spinner is stopped later in
     * release.
     */
    private void refreshData() {
        presenter.loadData();
        if (SimplifyUtil.checkLogin()) {
            presenter.refreshAll();
            presenter.userUnreadFeedbackCount();
        }
    }

    @Override
    public void initView() {
        // Posted here as well as in onHiddenChanged, because the first show of the fragment does
        // not trigger onHiddenChanged.
        RxBus.getDefault().post(new StatusBarIconEvent(false));
        String versionName = "版本号 v" + AppUtils.getAppVersionName();
        tvVersion.setText(versionName);
        //显示红点
        int statusApp = (int) SPCommonUtil.get("update_status", -1);
        // Any stored status other than -1 shows the dot. showSoftUpdate stores -1 when the app is
        // current, and INVISIBLE keeps the dot's space in the layout.
        if (statusApp != -1) {
            ivUpdateRed.setVisibility(View.VISIBLE);
        } else {
            ivUpdateRed.setVisibility(View.INVISIBLE);
        }
        // The share item is hidden when checkMode is true, while the appeal and refound items
        // further down are shown only in that mode.
        if (SimplifyUtil.checkMode()) {
            llItemShare.setVisibility(View.GONE);
            lineShare.setVisibility(View.GONE);
        } else {
            llItemShare.setVisibility(View.VISIBLE);
            lineShare.setVisibility(View.VISIBLE);
        }
        // A logged-in user gets the full profile and a refresh. A guest gets the guest layout from
        // showGuestCard.
        if (SimplifyUtil.checkLogin()) {
            getUserInfo();
            presenter.refreshAll();
        } else {
            showGuestCard();
        }
        // The purchase card needs canShowPay to be true and VIP guide config 1 to be non-null with
        // is_show equal to 1; every other case hides it.
        if (!SchemeLinks.canShowPay()) {
            //隐藏购买信息
            llContainerVipCard1.setVisibility(View.GONE);
        } else {
            //显示购买信息
            VipGuideConfigBean vipGuideConfig = ConfigManager.getVipGuideConfig(1);
            if (vipGuideConfig != null && vipGuideConfig.getIs_show() == 1) {
                llContainerVipCard1.setVisibility(View.VISIBLE);
            } else {
                llContainerVipCard1.setVisibility(View.GONE);
            }
        }
        llItemAppeal.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        llItemRefound.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        lineAppeal.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        lineRefound.setVisibility(SimplifyUtil.checkMode() ? View.VISIBLE : View.GONE);
        tvItemAppeal.setText(SimplifyUtil.getAppealTitle());
        tvItemRefound.setText(SimplifyUtil.getRefoundTitle());
        // The refresh listener is set before loadData so a pull during the first load is already
        // handled.
        initSwipeRefresh();
        presenter.loadData();
        llItemFreeUse.setVisibility(View.GONE);
        // The callback passed for the ad is empty, so nothing here reacts to it.
        FakeAdHelper.getInstance().registerEvents((BaseActivity) getActivity(), llBottomTabAd, () -> {
        });
    }

    /**
     * Colours the spinner and sends each pull to refreshData; whether a pull is allowed at all is
     * switched by showGuestCard and getUserInfo.
     */
    public final void initSwipeRefresh() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue));
        swipeRefreshLayout
                .setOnRefreshListener(() -> refreshData());
    }

    @Override
    public void loadRefundCount() {
        // Applies the same rule as initView: any stored update status other than -1 shows the red
        // dot, and -1 hides it while keeping its space.
        int status = (int) SPCommonUtil.get("update_status", -1);
        if (status != -1) {
            ivUpdateRed.setVisibility(View.VISIBLE);
        } else {
            ivUpdateRed.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showGuestCard() {
        //用户退出登录状态 其他部分均不可点击
        swipeRefreshLayout.setEnabled(false);//失效
        llContainerLogin.setVisibility(View.GONE);
        tvLogout.setVisibility(View.VISIBLE);
        String strNickName = "游客模式";
        String uid = "";
        tvNilkname1.setText(strNickName);
        ivVipMarkGold1.setVisibility(View.GONE);
        tvClickLogin.setVisibility(View.VISIBLE);
        tvUid1.setText(uid);
        ll_vip.setVisibility(View.GONE);
        tvGoldVipEndtime2.setVisibility(View.GONE);
        tvCardTitle.setText("开通会员无限制使用");
        tvCardTitle1.setText("开通会员无限制使用");
        btnGoVip.setText("立即开通");
        tvGoldVipEndtime.setVisibility(View.GONE);
        btnGoVip1.setText("立即开通");
        tvGoldVipEndtime1.setVisibility(View.GONE);
        rlContainerRecommend.setVisibility(View.VISIBLE);
        tvRmb.setVisibility(View.VISIBLE);
        ivHeader.setImageResource(R.mipmap.def_header);

        // The refund list is cleared before re-rendering so records of a previous user vanish. The
        // refund entry itself still depends only on the refund config.
        refundList.clear();
        refreshRefundViews();


    }

    /**
     * 显示或隐藏退款状态
     */
    public final void refreshRefundViews() {
        // Only the first record counts: status 2 shows the refunded text and any other status
        // shows the in-progress text. For example, records with statuses 2 then 1 show refunded.
        // An empty or null list hides the status row.
        if (!ListUtils.isNullOrEmpty(refundList)) {
            String show = refundList.get(0).getStatus() == 2 ? "退款进度：已退款" : "退款进度：处理中";
            ll_item_refund_status.setVisibility(View.VISIBLE);
            line_refund_status.setVisibility(View.VISIBLE);
            tv_refund_status.setText(show);
        } else {
            ll_item_refund_status.setVisibility(View.GONE);
            line_refund_status.setVisibility(View.GONE);
        }
        // The refund entry ignores the list: it shows the config's title when the config is
        // non-null and is_show is non-zero, otherwise the entry and its line are hidden.
        RefundConfigBean refundConfig = ConfigManager.getRefundConfig();
        if (refundConfig != null && refundConfig.getIs_show() != 0) {
            tv_refund.setText(refundConfig.getTitle());
            ll_item_refund.setVisibility(View.VISIBLE);
            line_refund.setVisibility(View.VISIBLE);
        } else {
            ll_item_refund.setVisibility(View.GONE);
            line_refund.setVisibility(View.GONE);
        }
    }


    @Override
    public void getUserInfo() {
        // Pull-to-refresh is enabled only here, and showGuestCard disables it again on logout.
        swipeRefreshLayout.setEnabled(true);//有效
        llContainerLogin.setVisibility(View.VISIBLE);
        //刷新用户信息
        refreshAll();
    }


    @Override
    public void onFeedbackClick(View view) {
        showSharePopup();
    }

    @Override
    public void setAvatar(String id) {
        // Marks a notice as unread when the given id differs from the stored "tx_yzf_last_id",
        // which defaults to "0". For example, stored "0" and id "5" show the dot. This method
        // never updates the stored id itself.
        lastNoticeId = id;
        String yzfId = (String) SPCommonUtil.get("tx_yzf_last_id", "0");
        if (!yzfId.equals(lastNoticeId)) {
            ivNotice.setVisibility(View.VISIBLE);
        } else {
            ivNotice.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshAll() {
        String header = (String) SPUserUitl.get("iocn_url", "");
        Glide.with(getActivity()).load(header).placeholder(AvatarHelper.getDefaultAvatarRes()).into(ivHeader);
        String strUid = SimplifyUtil.getUserIdShow();
        tvUid.setText("uid：" + strUid);
        tvLogout.setVisibility(View.GONE);
        if (SimplifyUtil.checkLogin()) {
            tvClickLogin.setVisibility(View.GONE);
            ll_vip.setVisibility(View.VISIBLE);
            tvGoldVipEndtime2.setVisibility(View.VISIBLE);
        }
        tvUid1.setText("uid：" + SimplifyUtil.getUserIdShow());
        // An empty or missing nickname shows "Unknown" in both name views.
        if (!TextUtils.isEmpty((String) SPUserUitl.get("nickname", ""))) {
            tvName.setText((String) SPUserUitl.get("nickname", ""));
            tvNilkname1.setText((String) SPUserUitl.get("nickname", ""));
        } else {
            tvName.setText("Unknown");
            tvNilkname1.setText("Unknown");
        }
        rlGoLogin.setVisibility(View.GONE);
        // When checkIsGoh is true the card shows member badges, renewal texts and the expiry date,
        // and the price recommendation is hidden; otherwise it shows today's free-use count and
        // progress bar.
        if (SimplifyUtil.checkIsGoh()) {
            ivVipMarkGold.setVisibility(View.VISIBLE);
            ivVipMarkGold1.setVisibility(View.VISIBLE);
            tvCardTitle.setText("尊贵会员");
            btnGoVip.setText("立即续费");
            btnGoVip1.setText("立即续费");
            tvGoldVipEndtime.setVisibility(View.VISIBLE);
            tvGoldVipEndtime1.setVisibility(View.GONE);
            rlContainerRecommend.setVisibility(View.GONE);
            tvRmb.setVisibility(View.GONE);
            int isAllLiftVip = (int) SPUserUitl.get("is_all_lift_vip", 0);
            // A value of 1 shows a permanent-membership text in all three places; any other value
            // formats the stored end time.
            if (isAllLiftVip == 1) {
                tvGoldVipEndtime.setText("会员有效期至永久");
                tvGoldVipEndtime2.setText("会员有效期至永久");
                tvCardTitle1.setText("会员有效期至永久");
            } else {
                // The stored end time is in seconds and is multiplied by 1000 to get milliseconds
                // before formatting. For example, 1,000 becomes 1,000,000 ms, and a missing value
                // defaults to 0.
                tvGoldVipEndtime.setText("会员有效期至:" + TimeFormatUtils.formatDay((long) SPUserUitl.get("vip_end_time", (long) 0) * 1000));
                tvGoldVipEndtime2.setText("到期时间:" + TimeFormatUtils.formatDay((long) SPUserUitl.get("vip_end_time", (long) 0) * 1000));
                tvCardTitle1.setText("会员有效期至:" + TimeFormatUtils.formatDay((long) SPUserUitl.get("vip_end_time", (long) 0) * 1000));
            }
        } else {
            ivVipMarkGold.setVisibility(View.GONE);
            ivVipMarkGold1.setVisibility(View.GONE);
            tvCardTitle.setText("开通会员无限制使用");
            btnGoVip.setText("立即开通");
            btnGoVip1.setText("立即开通");
            tvGoldVipEndtime.setVisibility(View.GONE);
            tvGoldVipEndtime1.setVisibility(View.GONE);
            tvGoldVipEndtime2.setVisibility(View.GONE);
            rlContainerRecommend.setVisibility(View.VISIBLE);
            tvRmb.setVisibility(View.VISIBLE);
            // num is shown over total, e.g. "1/3".
            long num = SimplifyUtil.getTodayFreeCanNum();
            long total = SimplifyUtil.getTodayFreeTotalNum();
            tvNum.setText(num + "/" + total);
            int progressNumber;
            // A total of zero or less fills the bar to 100, so the division is never reached with
            // such a total.
            if (total <= 0) {
                progressNumber = 100;
            } else {
                // The ratio is rounded to two decimals before scaling. For example, 1/3 gives
                // 0.3333, which rounds to 0.33 and then to 33; 2/3 gives 67.
                float re = (float) num / total;
                progressNumber = Math.round(NumberUtils.roundTwoDecimals(re) * 100.0F);
            }
            progressNum.setProgress(progressNumber);
        }
    }

    @Override
    public void setUnreadCount(int count) {
        // The new-message badge shows for a positive count; zero or a negative count hides it.
        if (count > 0) {
            tvFeedbackNewmsg.setVisibility(View.VISIBLE);
        } else {
            tvFeedbackNewmsg.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        // Stops the pull-to-refresh spinner only while the fragment is attached and actually
        // refreshing, so a late presenter callback after detach does nothing.
        if (isAdded() && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public final void showSharePopup() {
        if (null == sharePopup) {
            sharePopup = new SharePopup(getActivity());
            sharePopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The share title falls back to the app's display name and the description falls back to
        // an empty string when nothing is stored.
        String title = (String) SPCommonUtil.get("share_title", getString(R.string.app_name_show));
        String shareDes = (String) SPCommonUtil.get("share_des", "");
        sharePopup.setShowCopyButton(false);
        // Each share target dismisses the popup, then shares the same link, icon, title and
        // description, differing only in the target. Cancel does nothing here.
        sharePopup.setOnShareClickListener(new SharePopup.OnShareClickListener() {
            @Override
            public void onShareCancel() {
            }

            @Override
            public void onShareWechatCircle() {
                sharePopup.dismiss();
                ShareHelper.shareWebLink(getActivity(), R.mipmap.icon_rec_128, title, shareDes, SimplifyUtil.getShareUrl(), SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onShareQzone() {
                sharePopup.dismiss();
                ShareHelper.shareWebLink(getActivity(), R.mipmap.icon_rec_128, title, shareDes, SimplifyUtil.getShareUrl(), SHARE_MEDIA.QZONE);
            }

            @Override
            public void onShareQq() {
                sharePopup.dismiss();
                ShareHelper.shareWebLink(getActivity(), R.mipmap.icon_rec_128, title, shareDes, SimplifyUtil.getShareUrl(), SHARE_MEDIA.QQ);
            }

            @Override
            public void onShareWechat() {
                sharePopup.dismiss();
                ShareHelper.shareWebLink(getActivity(), R.mipmap.icon_rec_128, title, shareDes, SimplifyUtil.getShareUrl(), SHARE_MEDIA.WEIXIN);
            }
        });

        sharePopup.show();
    }

    public void showPermissionDialog(final View view) {
        if (null == permissionDialog) {
            permissionDialog = new ConfirmDialog2(getActivity(), getString(R.string.permission_write_and_read), "不允许", "允许");
        }
        permissionDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onConfirm() {
                permissionDialog.dismiss();
                // Confirming asks the presenter for the permission again with the same view,
                // restarting the flow that the share item began.
                presenter.requestPermission(view);
            }

            @Override
            public void onCancel() {
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();
    }

    @Override
    public void onAdClosed() {
        FakeAdHelper.getInstance().hideAd();
    }

    @Override
    public void showGoodList(GoodListBean bean) {
        // A null bean or an empty price list leaves the price views as they were.
        if (null == bean) return;
        List<GoodListBean.GoodsPriceArrayBean> price = bean.getGoods_price_array();
        if (ListUtils.isNullOrEmpty(price)) return;
        // Only the first price entry is used: its goods_price goes into the old-price view as is,
        // and its true price and count are formatted by AgreementDialog into the price and unit
        // views.
        String show = price.get(0).getGoods_price();
        tvOldPrice.setText(show);
        AgreementDialog.setPriceText(price.get(0).getGoods_true_price(), price.get(0).getGoods_num(), tvPrice, tvUnit);
    }

    @Override
    public void showSoftUpdate(SoftUpdateBean updateBean) {
        // Statuses 2, 3 and 4 are stored and shown in the update dialog, and 4 forces an exit on
        // either button. Every other status stores -1, which clears the red dot on the next check,
        // and shows the up-to-date toast.
        if (updateBean.getStatus() == 2 || updateBean.getStatus() == 3 || updateBean.getStatus() == 4) {
            //记录
            SPCommonUtil.set("update_status", updateBean.getStatus());
            showUpdateDialog(getActivity(), updateBean);
        } else {
            //记录
            SPCommonUtil.set("update_status", -1);
            showToast("您当前是最新版本");
        }
    }

    @Override
    public void setRefundNumList(List<UserRefundNumBean> list) {
        // The field is replaced with the given list object rather than copied, so a later clear in
        // showGuestCard empties that same object.
        refundList = list;
        refreshRefundViews();
    }

    @Override
    public void initData() {
    }
}
