/*
 * Drives a bottom-sheet popup that sells a VIP plan and offers an ad-watching alternative. It
 * loads the plan list, shows the selected plan's price, and opens a pay-channel picker whose
 * choice creates a server order. If the user is not logged in, it first runs a WeChat or QQ social
 * login and then places the order again. A paid order is routed by channel to the WeChat SDK, the
 * Alipay SDK or an in-app confirmation page, and the order status is then polled until it is paid
 * or the retries run out. Every request and timer is collected into disposables that onDestroy
 * releases.
 */
package cn.misatix.data.recover.core.mvp.ui.common.popup;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.LoginBean;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.event.PaySuccessEvent;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.WXPayEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.ui.adapter.FirstVipComboVIPAdapter;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.IntentUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import app.wechat.ConfigManager;
import app.wechat.GuideDialogHelper;
import app.wechat.SchemeLinks;

import file.AdBanner;
import app.file.AgreementDialog;
import app.file.ToastUtils;

import com.blankj.utilcode.util.AppUtils;

import banner.BannerAdapter;

import bus.RxBus;

import alipay.PayResult;

import io.reactivex.Observable;

import schedulers.RxSchedulers;


/**
 * Button clicks arrive through onClick, and RxBus events arrive through the subscriptions made in
 * registerEvents. Login, ordering and payment all run on this same instance, so the fields below
 * carry state from one asynchronous step to the next.
 */
public class FirstVipGuidePop extends BasePopupWindow implements View.OnClickListener {

    public static final String TAG = "打印---FirstVipGuidePop";

    /**
     * Host screen used for loading dialogs, toasts, starting activities and the social-login and
     * payment SDK calls; assigned in the constructor before any view setup runs.
     */
    public BaseActivity activity;
    public MarqueeView noticeView;
    public RecyclerView comboList;
    public FirstVipComboVIPAdapter comboAdapter;
    public TextView submitPrice;
    public CheckBox agreementCheck;
    public LinearLayout agreementLayout;
    public UMAuthListener authListener;
    public UMAuthListener emptyAuthListener;
    /**
     * Login-mode label sent with the login success and failure analytics events; loginWeChat and
     * loginQQ overwrite it just before they ask for platform info.
     */
    public String loginPlatform = "其他";
    public PayPopup payPopup;
    /**
     * Holds only the Alipay task started by payWithUrl, which is not added to either composite.
     */
    public Disposable payDisposable;
    public CompositeDisposable disposables;
    /**
     * Order number from the latest makeOrderOfVip response; retryCheckOrder reads it to poll that
     * order after a payment callback.
     */
    public String orderSn;
    /**
     * Counts delayed re-queries of the order status in queryPayResult and limits them to 10.
     */
    public int retryCount = 0;
    /**
     * Passed unchanged in the ShowAdEvent posted when the watch-ad button is tapped.
     */
    public int adType = 4;
    /**
     * Plans currently shown in comboAdapter; onGoodsLoaded replaces it with the server list, and
     * selectCombo and showPayPopup index into it.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsPriceList = new ArrayList<>();
    /**
     * Index of the highlighted plan in goodsPriceList; selectCombo needs it to clear the old
     * highlight before it sets the new one.
     */
    public int selectedIndex = 0;
    /**
     * goodsId, goodsName and goodsPrice copy the plan at selectedIndex; goodsId is the product
     * sent when an order is created, and goodsName labels analytics and the H5 confirm page.
     */
    public String goodsId;
    public String goodsName;
    public String goodsPrice;
    public int defaultChannel = 1;
    /**
     * Pay channel remembered across a login detour, so afterLogin and buyIfPending can re-create
     * the order with the channel the user first picked.
     */
    public String payChannel = "1";
    /**
     * Source label sent with the purchase analytics events and passed to H5PayConfirmActivity.
     */
    public String sourcePage = "会员广告弹窗";

    /**
     * Owns the event-bus subscriptions, the network calls and the 6-second post-payment timer;
     * onDestroy disposes it.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Limits the delayed user-detail re-fetches in refreshUserDetail to five. Only that method
     * increments it, so the five are shared by every call made while this popup lives.
     */
    public int loginRetryCount = 0;
    /**
     * Gate for buyIfPending: while this is false, login and user-info events do not place an
     * order.
     */
    public boolean pendingBuy;
    /**
     * Root view inflated from pop_first_vip_guide; every findViewById in this class searches it.
     */
    public final View contentView;
    //关闭事件
    public OnCloseListener closeListener;
    /**
     * 关闭弹窗
     */
    public interface OnCloseListener {

        void onClose();
    }

    /**
     * The listeners and activity are assigned before createPopupById, because initViews, which
     * runs last, reads activity and contentView and already starts the plan request.
     */
    public FirstVipGuidePop(BaseActivity mContext) {
        super(mContext);
        // Handles the result of UMShareAPI.getPlatformInfo. Each callback dismisses the loading
        // dialog that loginWeChat or loginQQ opened, and only a completed WeChat or QQ result
        // moves on to the server login.
        authListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                activity.dismissLoadingDialog();
                // Profile values are read from the SDK's result map by key; a missing key gives
                // null, which is passed on to loginServer unchanged.
                String uid = data.get("uid");
                String openId = data.get("openid");
                String unionId = data.get("unionid");

                String nickname = data.get("name");
                String sex = data.get("gender");
                String avator_url = data.get("iconurl");
                String city = data.get("city");
                String province = data.get("province");
                // The server login type is 2 for WeChat and 1 for QQ. The province goes into
                // loginServer's region parameter. Any other platform result is ignored.
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    loginServer(2, nickname, sex, avator_url, province, city, openId, unionId,
                            loginPlatform);
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    loginServer(1, nickname, sex, avator_url, province, city, openId, unionId,
                            loginPlatform);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                activity.dismissLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                activity.dismissLoadingDialog();
            }
        };
        emptyAuthListener = new UMAuthListener() {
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
        activity = mContext;
        contentView = createPopupById(R.layout.pop_first_vip_guide);
        setContentView(contentView);
        setPopupGravity(Gravity.BOTTOM);
        // Created before registerEvents and initViews, both of which add subscriptions to it.
        compositeDisposable = new CompositeDisposable();
        registerEvents();
        initViews();
    }

    /**
     * Binds the views and wires every clickable view to onClick. The agreement row is hidden for
     * logged-in users, and onClick only enforces the checkbox when nobody is logged in.
     */
    public final void initViews() {
        noticeView = (MarqueeView) contentView.findViewById(R.id.mq_notice);
        setupBannerText();
        comboList = (RecyclerView) contentView.findViewById(R.id.rv_combo);
        initComboList();
        submitPrice = (TextView) contentView.findViewById(R.id.tv_submit_price);
        agreementCheck = contentView.findViewById(R.id.cb_agrreement);
        agreementLayout = contentView.findViewById(R.id.ll_agreement);
        agreementLayout.setVisibility(SimplifyUtil.checkLogin() ? View.GONE : View.VISIBLE);

        contentView.findViewById(R.id.tv_watch_ad)
                .setOnClickListener(this);
        contentView.findViewById(R.id.iv_close)
                .setOnClickListener(this);
        contentView.findViewById(R.id.tv_more_combo)
                .setOnClickListener(this);
        contentView.findViewById(R.id.ll_container_pay)
                .setOnClickListener(this);
        contentView.findViewById(R.id.tv_agreement)
                .setOnClickListener(this);
        contentView.findViewById(R.id.tv_privacy_policy)
                .setOnClickListener(this);
        contentView.findViewById(R.id.tv_vip_agreement)
                .setOnClickListener(this);
    }

    /**
     * The marquee is filled from the export config's popup banner texts; when the config or the
     * list is missing, the marquee is hidden instead of being left empty.
     */
    public final void setupBannerText() {
        ExportConfigNewBean configBean = ConfigManager.getExportConfig();
        if (configBean != null) {
            List<String> bannerTextsBuy = configBean.getFind_popVip_banne_txt();
            if (!ListUtils.isNullOrEmpty(bannerTextsBuy)) {
                BannerAdapter bannerAdapter = new BannerAdapter(bannerTextsBuy);
                noticeView.setAdapter(bannerAdapter);
                noticeView.startFlipping();
            } else {
                noticeView.setVisibility(View.GONE);
            }
        } else {
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses a three-column grid, except for the one package name checked here, which gets a
     * single-column list. It then fetches the plans; the list stays empty until onGoodsLoaded
     * fills it.
     */
    public final void initComboList() {
        comboList.setLayoutManager(
                new GridLayoutManager(getContext(), 3));
        if (getContext().getPackageName()
                .equals("cn.zhixiaohui.picture.scanner.master")) {
            comboList.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        comboAdapter = new FirstVipComboVIPAdapter();
        comboList.setAdapter(comboAdapter);
        // Tapping any plan goes through selectCombo, which moves the highlight and updates the
        // price label.
        comboAdapter.setOnItemClickListener(this::onComboItemClick);
        loadGoodsList();
    }

    private void onComboItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectCombo(position);
    }

    /**
     * Repeats the login check made in initViews, so callers can update the agreement row after the
     * login state changes.
     */
    public void refreshAgreementVisibility() {
        agreementLayout.setVisibility(SimplifyUtil.checkLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Registers the callback that onClick runs after the close button dismisses the popup; the
     * other buttons that dismiss do not call it.
     */
    public void setOnColseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Close, watch-ad and more-plans all dismiss the popup, and the
        // watch-ad path hands off to whatever subscribes to ShowAdEvent.
        if(v.getId() == R.id.iv_close){//关闭
            dismiss();
            if (closeListener != null){
                closeListener.onClose();
            }
            ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView", "Um_Key_Click",
                    "点击关闭");
        } else if(v.getId() == R.id.tv_watch_ad){//观看广告
            dismiss();
            RxBus.getDefault()
                    .post(new ShowAdEvent(adType, getContext()));
            ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView", "Um_Key_Click",
                    "点击免费导出(观看广告)");
        } else if(v.getId() == R.id.tv_more_combo){//更多套餐
            GuideDialogHelper.showGuideDialog((BaseActivity) getContext(),"广告购买弹窗_更多套餐");
            dismiss();
        } else if(v.getId() == R.id.ll_container_pay){//支付
            // A logged-in user can buy without the checkbox, because the agreement row is hidden
            // for them; a guest must tick it first.
            if (!SimplifyUtil.checkLogin() && !agreementCheck.isChecked()) {
                ToastUtils.showBoldToast("请先阅读并同意《用户协议》与《隐私政策》");
                return;
            }
            ZldMobclickAgent.onEvent(activity, "Um_Event_NewMode_ADBuyGuideView", "Um_Key_Click",
                    "点击立即购买");
            // Buys the currently selected plan, since goodsId always mirrors selectedIndex after
            // selectCombo.
            showPayPopup(goodsId);
        } else if(v.getId() == R.id.tv_agreement){//用户协议
            AgreementDialog.openUserAgreement(activity);
        } else if(v.getId() == R.id.tv_privacy_policy){//隐私政策
            AgreementDialog.openPrivacyPolicy(activity);
        } else if(v.getId() == R.id.tv_vip_agreement){//会员服务协议
            AgreementDialog.openMembershipAgreement(activity);
        }
    }


    /**
     * Returns without a popup until the plan list has loaded. The PayPopup is built once with the
     * enabled channels and then reused; each call resets its discount text and replaces its
     * listener, so the id captured by the callbacks is the latest one.
     */
    public final void showPayPopup(String id) {
        if (goodsPriceList == null || goodsPriceList.isEmpty()) {
            return;
        }
        if (payPopup == null) {
            Boolean[] pays = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(getContext(), pays);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        // The discount channel and explanation come from the selected plan and are shown inside
        // the channel picker.
        int channel = goodsPriceList.get(selectedIndex)
                .getPay_discount_channel();
        String text = goodsPriceList.get(selectedIndex)
                .getPay_discount_explanation();
        payPopup.setDiscount(channel, text);
        // Each callback passes its channel to createOrder as a numeric string; dispatchPay later
        // branches on that same string.
        payPopup.setOnPayClickListener(new PayPopup.OnPayClickListener() {
            @Override
            public void onPayChannel10() {
                createOrder(id, "10");
            }

            @Override
            public void onPayChannel9() {
                createOrder(id, "9");
            }

            @Override
            public void onPayChannel2() {
                createOrder(id, "2");
            }

            @Override
            public void onPayChannel1() {
                createOrder(id, "1");
            }

            @Override
            public void onPayChannel6() {
                createOrder(id, "6");
            }

            @Override
            public void onPayChannel7() {
                createOrder(id, "7");
            }
        });
        payPopup.showPopupWindow();
    }

    /**
     * 创建订单
     */
    public void createOrder(String id, String pay_chanel) {
        //判断是否安装支付宝
        if (pay_chanel.equals("7")) {
            // Channel "7" is refused before any login or order request when the package
            // com.eg.android.AlipayGphone has no launch intent.
            if (IntentUtils.getLaunchAppIntent("com.eg.android.AlipayGphone") == null) {
                Toast.makeText(getContext(), "你未安装支付宝APP，暂无法进行支付宝支付。请改用其他支付方式！",
                        Toast.LENGTH_SHORT) .show();
                return;
            }
        }
        // A guest is sent to login instead. The channel is saved in loginWithChannel, and
        // afterLogin later calls this method again with goodsId and that channel.
        if (!SimplifyUtil.checkLogin()) {
            loginWithChannel(pay_chanel);
            return;
        }
        // On success the loading dialog is closed before dispatchPay; on error it is closed and
        // the error message is shown in a toast.
        activity.showLoadingDialog();
        compositeDisposable.add(DataManager.getInstance()
                .makeOrderOfVip(id, pay_chanel)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<MakeOrderBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        activity.dismissLoadingDialog();
                        activity.showToast("下单失败：" + e.getMessage());
                    }

                    @Override
                    public void onNext(MakeOrderBean userDetailBean) {
                        activity.dismissLoadingDialog();
                        dispatchPay(userDetailBean, pay_chanel);
                    }
                }));
    }

    /**
     * 登录成功后支付
     */
    public void loginWithChannel(String pay_chanel) {
        // Stores the channel for use after login, then picks the platform from the last successful
        // login. loginServer writes 3 - loginType, so a QQ login (type 1) stores 2 and the next
        // attempt uses QQ, while a WeChat login (type 2) stores 1 and never logging in leaves the
        // default 0; both of those choose WeChat.
        payChannel = pay_chanel;
        int last_login_model = (int) SPCommonUtil.get("last_login_model", 0);
        if (last_login_model != 2) {
            loginWeChat();
        } else {
            loginQQ();
        }
    }

    /**
     * 微信登录
     */
    public final void loginWeChat() {
        // loginWeChat and loginQQ both check the agreement box before starting the SDK. If the
        // client app is missing, they open the app's own login screen instead.
        if (!agreementCheck.isChecked()) {
            activity.showToast("请先阅读并同意《用户协议》与《隐私政策》");
            return;
        }
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            SchemeLinks.openLoginActy(activity);
            return;
        }
        // The loading dialog opened here is closed in every authListener callback.
        activity.showLoadingDialog();
        loginPlatform = "微信";
        UMShareAPI.get(activity)
                .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * QQ登录
     */
    public final void loginQQ() {
        if (!agreementCheck.isChecked()) {
            activity.showToast("请先阅读并同意《用户协议》与《隐私政策》");
            return;
        }
        // QQ login also goes ahead when only the package com.tencent.tim is installed.
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq") && !AppUtils.isAppInstalled(
                "com.tencent.tim")) {
            SchemeLinks.openLoginActy(activity);
            return;
        }
        activity.showLoadingDialog();
        loginPlatform = "QQ";
        UMShareAPI.get(activity)
                .getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
    }

    /**
     * The login response and the user-detail request are chained with flatMap, so the detail call
     * only starts after the token and user id are stored, and the request can carry them. The
     * non-cancelable dialog stays up for the whole chain.
     */
    public void loginServer(int loginType, String nickName, String gender, String avatorUrl,
            String region, String city, String openId, String unionId, String loginPlatform) {
        activity.showLoadingDialogOfNoCancelable();
        compositeDisposable.add(
                DataManager.getInstance()
                        .login(String.valueOf(loginType), nickName, gender, avatorUrl, region, city,
                                openId, unionId)
                        .compose(RxUtils.handleResult())
                        .flatMap((LoginBean loginBean) -> {
                            SPUserUitl.set("token", loginBean.getToken());
                            SPUserUitl.set("user_id", loginBean.getUser_id());
                            // Starts the customer-service config request as a side effect inside
                            // flatMap; its result is handled by loadCustomerService's own
                            // subscriber.
                            loadCustomerService();
                            return DataManager.getInstance()
                                    .userDetail();
                        })
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                activity.dismissLoadingDialogOfNoCancelable();
                                // Any failure in the chain, whether login or user detail, falls
                                // back to the login screen and logs the failure reason.
                                SchemeLinks.openLoginActy(activity);
                                ZldMobclickAgent.onEvent(activity.getViewContext(),
                                        "Um_Event_LoginFailed", "Um_Key_LoginMode", loginPlatform,
                                        "Um_Key_FailureReason", e.getMessage());
                            }

                            @Override
                            public void onNext(UserDetailBean userDetailBean) {
                                // The user detail is stored before afterLogin runs, because
                                // afterLogin reads the VIP check from it.
                                SPUserUitl.setData(userDetailBean);
                                activity.dismissLoadingDialogOfNoCancelable();
                                activity.showToast("登录成功");
                                loadCommonList();
                                // afterLogin creates the order unless the user is already VIP. Its
                                // LoginEvent, and the UpdataUserInfoEvent posted below, also reach
                                // buyIfPending through registerEvents, so buyIfPending may run
                                // more than once for a single login.
                                FirstVipGuidePop.this.afterLogin();
                                buyIfPending();
                                RxBus.getDefault()
                                        .post(new UpdataUserInfoEvent());
                                // Stores 3 - loginType so that loginWithChannel tries the same
                                // platform next time; for example, WeChat (type 2) stores 1.
                                SPCommonUtil.set("last_login_model", 3 - loginType);
                                ZldMobclickAgent.onEvent(activity.getViewContext(),
                                        "Um_Event_LoginSucceeded", "Um_Key_LoginMode", loginPlatform,
                                        "Um_Key_UserID", SimplifyUtil.getUserId());
                            }
                        }));
    }

    /**
     * Errors are only printed. A success overwrites the cached common list, and nothing in this
     * class reads it back.
     */
    public void loadCommonList() {
        compositeDisposable.add(DataManager.getInstance()
                .getCommonList()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<CommonListBean> commonListBeans) {
                        SPCommonUtil.setCommonList(commonListBeans);
                    }
                }));
    }

    /**
     * Called after a successful server login. If the VIP check passes, the purchase stops with a
     * toast; otherwise the order is created with the stored goodsId and payChannel.
     */
    public void afterLogin() {
        RxBus.getDefault()
                .post(new LoginEvent());
        if (!SimplifyUtil.checkIsGoh()) {
            createOrder(goodsId, payChannel);
        } else {
            activity.showToast("您已是尊贵的VIP用户");
        }
    }

    /**
     * 根据支付渠道发起支付
     */
    public void dispatchPay(MakeOrderBean userDetailBean, String channel) {
        // orderSn is saved for every channel, because the status polling after payment is based on
        // it.
        orderSn = userDetailBean.getOrder_sn();
        // Channel "1" treats the order url as a WeChat pay parameter string, and "2" treats it as
        // an Alipay order string. Every other channel opens H5PayConfirmActivity with the order
        // details.
        if (channel.equals("1")) {
            payWithWeChat(userDetailBean.getUrl());
        } else if (channel.equals("2")) {
            payWithUrl(userDetailBean.getUrl());
        }
        else {
            // Channels outside "1" and "2" also store the order number under pay_order_sn, where
            // other screens can look it up.
            SPUserUitl.set("pay_order_sn", orderSn);
            activity.startActivity(H5PayConfirmActivity.class,
                    H5PayConfirmActivity.createArguments(userDetailBean, channel, sourcePage, goodsName));
            // Channel "9" also launches a WeChat mini program, using the app id from the platform
            // config. The order's appid is the mini-program user name and its url is the path.
            if (channel.equals("9")) {
                // 拉起微信小程序支付
                String appid = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(activity, appid);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userDetailBean.getAppid();
                req.path = userDetailBean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            }
        }
    }

    /**
     * 微信支付
     */
    public final void payWithWeChat(String str) {
        // Parses "key=value" pairs separated by '&'. For example "appid=a&prepayid=p&sign=s" gives
        // a map with appid a, prepayid p and sign s; a pair whose key is empty is skipped.
        String[] strings = str.split("&");
        Map<String, String> req = new HashMap<>();
        for (int i = 0; i < strings.length; i++) {
            String[] split = strings[i].split("=");
            if (!TextUtils.isEmpty(split[0])) {
                req.put(split[0], split[1]);
            }
        }
        // The request is only sent when at least one pair was parsed. Keys absent from the string
        // leave the matching PayReq field null.
        if (req.size() > 0) {
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(activity, req.get("appid"));
            PayReq payReq = new PayReq();
            payReq.appId = req.get("appid");
            payReq.partnerId = req.get("partnerid");
            payReq.prepayId = req.get("prepayid");
            payReq.packageValue = req.get("package");
            payReq.nonceStr = req.get("noncestr");
            payReq.timeStamp = req.get("timestamp");
            payReq.sign = req.get("sign");
            wxAPI.sendReq(payReq);
        }
    }

    /**
     * Re-fetches the user detail, saves it and posts PaySuccessEvent. While the user is not VIP,
     * it schedules another fetch after 3 seconds, through success or error alike. For example, if
     * VIP never turns on, the first call plus five retries makes six requests, and then
     * loginRetryCount stops further retries.
     */
    public void refreshUserDetail() {
        compositeDisposable.add(
                DataManager.getInstance()
                        .userDetail()
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (!SimplifyUtil.checkIsGoh() && loginRetryCount < 5) {
                                    addDisposable(Observable.timer(3, TimeUnit.SECONDS)
                                            .observeOn(RxSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                loginRetryCount++;
                                                refreshUserDetail();
                                            }, e1 -> {
                                            }));
                                }
                            }

                            @Override
                            public void onNext(UserDetailBean userDetailBean) {
                                // The detail is saved before the VIP check below, so checkIsGoh
                                // reflects the data just returned.
                                SPUserUitl.setData(userDetailBean);
                                FirstVipGuidePop.this.postUserInfoUpdate(userDetailBean);
                                loadCustomerService();
                                RxBus.getDefault()
                                        .post(new PaySuccessEvent());
                                if (!SimplifyUtil.checkIsGoh() && loginRetryCount < 5) {
                                    // 没搞到就再刷
                                    addDisposable(Observable.timer(3, TimeUnit.SECONDS)
                                            .observeOn(RxSchedulers.mainThread())
                                            .subscribe(aLong -> {
                                                loginRetryCount++;
                                                refreshUserDetail();
                                            }, e -> {
                                            }));
                                }
                            }
                        }));
    }

    public void postUserInfoUpdate(UserDetailBean userDetailBean) {
        RxBus.getDefault()
                .post(new UpdataUserInfoEvent());
    }

    /**
     * Creates the secondary composite the first time it is needed. This composite holds the retry
     * timers of the polling loops, and onDestroy disposes it only if it exists.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Does nothing unless pendingBuy is set. A VIP user gets a toast and the popup closes; anyone
     * else gets an order for the stored plan and channel.
     */
    public final void buyIfPending() {
        if (pendingBuy) {
            if (SimplifyUtil.checkIsGoh()) {
                activity.showToast("您已是尊贵的VIP用户");
                dismiss();
            } else {
                createOrder(goodsId, payChannel);
            }
        }
    }

    /**
     * 获取客服配置
     */
    public final void loadCustomerService() {
        // The response data is turned into a string and parsed as JSON. The customer_service
        // value, or an empty string when the key is absent, is cached, and
        // UpdateServiceConfigEvent is posted. A parse error reaches the empty error handler and is
        // dropped.
        compositeDisposable.add(
                DataManager.getInstance()
                        .getConfig("customer_service")
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribe((BaseResponse response) -> {
                            String data = response.getData()
                                    .toString();
                            JSONObject object = new JSONObject(data);
                            String message = object.optString("customer_service");
                            SPCommonUtil.set("customer_service", message);
                            RxBus.getDefault()
                                    .post(new UpdateServiceConfigEvent());
                        }, throwable -> {
                        }));
    }

    /**
     * 微信支付结果
     */
    public void onWxPayResult(int backResult) {
        // A result of 0 is the only value that leads to order polling; any other WeChat result
        // does nothing here.
        if (backResult == 0) {
            onPaySuccess();
        }
    }

    /**
     * Reached from a WeChat result of 0 and from Alipay status "9000". It shows a non-cancelable
     * dialog and waits 6 seconds before the first status query. The dialog stays up until
     * queryPayResult reaches a final outcome.
     */
    public void onPaySuccess() {
        activity.showLoadingDialogOfNoCancelable();
        compositeDisposable.add(Observable.timer(6, TimeUnit.SECONDS)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(aLong -> {
                    retryCheckOrder();
                }, throwable -> {
                    activity.dismissLoadingDialogOfNoCancelable();
                }));
    }

    /**
     * Uses the fields saved by dispatchPay and selectCombo, so the poll targets the most recent
     * order.
     */
    public void retryCheckOrder() {
        queryPayResult(orderSn, sourcePage, goodsName);
    }

    /**
     * Queries the order and retries every 3 seconds until pay_status is 2 or the retries run out.
     * Starting from 0, that allows 11 queries, about 6 + 10 × 3 = 36 seconds after onPaySuccess.
     */
    public void queryPayResult(String orderSn, String sourcePage, String goodsName) {
        compositeDisposable.add(DataManager.getInstance()
                .callbackGetOrderDetail(orderSn)
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<CallbackGetOrderDetailBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        // retryCount is shared by the error path and the unpaid path, so both draw
                        // on the same budget of 10. It is reset on success, when that budget runs
                        // out, or when a timer fails.
                        if (retryCount < 10) {
                            addDisposable(
                                    Observable.timer(3, TimeUnit.SECONDS).observeOn(
                                            RxSchedulers.mainThread()).subscribe(
                                            aLong -> {
                                                retryCount++;
                                                queryPayResult(orderSn, sourcePage, goodsName);
                                            }, throwable -> {
                                                activity.dismissLoadingDialogOfNoCancelable();
                                                activity.showToast("支付失败");
                                                ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                                        "Um_Key_SourceEnterBuyPage", sourcePage,
                                                        "Um_Key_VipType", goodsName, "Um_Key_UserID",
                                                        SimplifyUtil.getUserId(),
                                                        "Um_Key_FailureReason",
                                                        "支付失败:" + e.getMessage());
                                                retryCount = 0;
                                            }));
                        } else {
                            // With the retry budget used up, the loop ends with a failure toast
                            // and analytics, and the counter is cleared for the next purchase.
                            activity.dismissLoadingDialogOfNoCancelable();
                            activity.showToast("支付失败");
                            retryCount = 0;
                            ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                    "Um_Key_SourceEnterBuyPage", sourcePage, "Um_Key_VipType", goodsName,
                                    "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason",
                                    "支付失败:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CallbackGetOrderDetailBean userDetailBean) {
                        // The dialog is closed on every reply, including a reply that will be
                        // polled again; only an error response leaves it open.
                        activity.dismissLoadingDialogOfNoCancelable();
                        // Every reply also starts refreshUserDetail, so user-detail polling can
                        // run alongside the order polling.
                        FirstVipGuidePop.this.refreshAfterOrder(userDetailBean);
                        // Status 2 is the only value treated as paid; any other status is polled
                        // again while the budget lasts.
                        if (userDetailBean.getPay_status() == 2) {
                            retryCount = 0;
                            activity.showToast("支付成功");
                            ZldMobclickAgent.onEventOfNeesUserId(activity, "Um_Event_VipSucceeded",
                                    "Um_Key_SourceEnterBuyPage", sourcePage, "Um_Key_VipType",
                                    goodsName);
                        } else {
                            // Error replies and unpaid replies both draw on this check of
                            // retryCount.
                            if (retryCount < 10) {
                                // 没搞到就再刷
                                addDisposable(Observable.timer(3, TimeUnit.SECONDS)
                                        .observeOn(RxSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            retryCount++;
                                            queryPayResult(orderSn, sourcePage, goodsName);
                                        }, e -> {
                                            activity.dismissLoadingDialogOfNoCancelable();
                                            FirstVipGuidePop.this.refreshAfterOrder(
                                                    userDetailBean);
                                            activity.showToast("支付失败");
                                            ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                                    "Um_Key_SourceEnterBuyPage", sourcePage,
                                                    "Um_Key_VipType", goodsName, "Um_Key_UserID",
                                                    SimplifyUtil.getUserId(),
                                                    "Um_Key_FailureReason",
                                                    "支付失败:" + userDetailBean.getPay_status());
                                            retryCount = 0;
                                        }));
                            } else {
                                activity.dismissLoadingDialogOfNoCancelable();
                                FirstVipGuidePop.this.refreshAfterOrder(userDetailBean);
                                activity.showToast("支付失败");
                                retryCount = 0;
                                ZldMobclickAgent.onEvent(activity, "Um_Event_VipFailed",
                                        "Um_Key_SourceEnterBuyPage", sourcePage, "Um_Key_VipType",
                                        goodsName, "Um_Key_UserID", SimplifyUtil.getUserId(),
                                        "Um_Key_FailureReason",
                                        "支付失败:" + userDetailBean.getPay_status());
                            }
                        }
                    }
                }));
    }

    /**
     * The order detail is accepted but not used; only the user detail is refreshed.
     */
    public void refreshAfterOrder(CallbackGetOrderDetailBean userDetailBean) {
        refreshUserDetail();
    }

    /**
     * 支付宝支付
     */
    public void payWithUrl(String url) {
        // PayTask.pay blocks until the Alipay flow returns, so it is called inside map and runs on
        // whatever scheduler rxSchedulerHelper applies, not directly in this method.
        payDisposable = Observable.just(url)
                .map(payUrl -> new PayTask(activity).pay(payUrl, true))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.showToast("支付失败");
                    }

                    @Override
                    public void onNext(String result) {
                        // The returned string is passed to handleAlipayResult, which decides
                        // between polling and a toast.
                        handleAlipayResult(result);
                    }
                });
    }

    /**
     * Only "9000" starts order polling. "4000", "4001" and "6002" each show their own toast; any
     * other status, including "6001", shows nothing.
     */
    public void handleAlipayResult(String result) {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        if (resultStatus.equals("9000")) {
            onPaySuccess();
        } else if (resultStatus.equals("4000")) {
            activity.showToast(activity.getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            activity.showToast(activity.getString(R.string.toast_alipay_erro));
        } else if (!resultStatus.equals("6001") && resultStatus.equals("6002")) {
            activity.showToast(activity.getString(R.string.toast_network));
        }
    }

    /**
     * Always asks for goods list "1"; errors are left to BaseObserver, and the list then stays
     * empty.
     */
    public void loadGoodsList() {
        compositeDisposable.add(DataManager.getInstance()
                .goodsList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(GoodListBean goodListBean) {
                        FirstVipGuidePop.this.onGoodsLoaded(goodListBean);
                    }
                }));
    }

    /**
     * The server list replaces goodsPriceList itself, so the adapter and this class share one
     * list, and the setSelec flags set in selectCombo show up in the adapter.
     */
    public void onGoodsLoaded(GoodListBean listBean) {
        List<GoodListBean.GoodsPriceArrayBean> goodsPriceArray = listBean.getGoods_price_array();
        goodsPriceList = goodsPriceArray;
        comboAdapter.setNewInstance(goodsPriceArray);
        // Selecting the first plan fills goodsId, goodsName, goodsPrice and the price label before
        // the user can tap pay.
        selectCombo(0);
    }

    /**
     * 选择套餐
     */
    public void selectCombo(int position) {
        // Both selectedIndex and position must be valid indices. When both are 0, as on the first
        // load, item 0 is cleared and then selected again.
        goodsPriceList.get(selectedIndex)
                .setSelec(false);
        comboAdapter.notifyItemChanged(selectedIndex);

        goodsPriceList.get(position)
                .setSelec(true);
        comboAdapter.notifyItemChanged(position);

        selectedIndex = position;
        goodsId = goodsPriceList.get(selectedIndex)
                .getGoods_id();
        goodsName = goodsPriceList.get(selectedIndex)
                .getGoods_name();
        goodsPrice = goodsPriceList.get(selectedIndex)
                .getGoods_true_price();
        // The price label has the form "（ " + symbol + price + " ）"; for example, a price of 9.9
        // with symbol ¥ shows "（ ¥9.9 ）".
        submitPrice.setText("（ " + AdBanner.getCurrencySymbol() + goodsPrice + " ）");
    }

    /**
     * The three bus subscriptions observe on the main thread and live in compositeDisposable until
     * onDestroy. WeChat pay results start order polling, and user-info and login events call
     * buyIfPending.
     */
    public final void registerEvents() {
        compositeDisposable.add(RxBus.getDefault()
                .toObservable(WXPayEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> FirstVipGuidePop.this.onWxPayEvent(event)));
        compositeDisposable.add(RxBus.getDefault()
                .toObservable(UpdataUserInfoEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> FirstVipGuidePop.this.onUserInfoUpdate(event)));
        compositeDisposable.add(RxBus.getDefault()
                .toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> FirstVipGuidePop.this.onLoginEvent(event)));
    }

    /**
     * onUserInfoUpdate and onLoginEvent both fire for events that this class posts itself in
     * loginServer, as well as for events posted elsewhere.
     */
    private void onUserInfoUpdate(UpdataUserInfoEvent event) throws Exception {
        buyIfPending();
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        buyIfPending();
    }

    private void onWxPayEvent(WXPayEvent event) throws Exception {
        onWxPayResult(event.getBackResult());
    }

    /**
     * Both composites are disposed before the base popup is destroyed, so no bus event, timer or
     * network reply can act on this instance afterwards; payDisposable is not included in either.
     */
    @Override
    public void onDestroy() {
        compositeDisposable.dispose();
        if (disposables != null) {
            disposables.dispose();
        }
        super.onDestroy();
    }
}
