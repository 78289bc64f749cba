/*
 * A VIP purchase screen shows the user's membership state, lists the goods the presenter loads,
 * and turns a chosen goods item and pay channel into an order and then a payment. Tapping a grid
 * item runs selectGoods, which stores goodsId and the price. The buy button checks login, may show
 * an addition dialog, then opens the pay popup, whose channel button calls makeOrderOfVip. The
 * presenter answers in onMakeOrderResult, which picks the WeChat SDK, Alipay on a scheduler, or an
 * H5 confirm page by channel code. Back presses go through handleExit, which picks a praise,
 * promotion or keep-user dialog, or closes the screen.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.login.LoginActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter.ComboDesAdapter;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.my.adapter.ComboVIPAdapter;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;
import cn.misatix.app.general.module.mvp.pay.H5PayConfirmActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.other.AdditionConfigBean;
import cn.misatix.data.http.core.bean.other.ExportConfigNewBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.bean.other.PurchaseHistoryBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoV1Event;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.PayPopup;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import alipay.PayResult;

import banner.BannerAdapter;

import app.dialog.GuideCommentDialog;

import app.wechat.ConfigManager;

import dialog.BugHitDialog;
import app.dialog2.ComboHitDialog;
import dialog.FormatHelperOne;
import dialog.ProbeHelperThree;
import app.dialog2.PromotionDialog;

import bus.RxBus;

import image.ImageOptions;

import listener.ClickListener;

import marquee.PurchaseHistoryAdapter;

import file.AdBanner;
import app.file.AgreementDialog;
import app.file.StatusBarUtils;
import app.file.TimeFormatUtils;

import app.pay2.PhotoRecoverView;
import app.pay2.VipPresenter;

import io.reactivex.Observable;

public class BuyVIPActivity extends BaseServiceActivity<VipPresenter> implements PhotoRecoverView.AdView {

    /**
     * ButterKnife fills these view fields by resource id from the activity_combo_c layout; methods
     * here use them without null checks.
     */
    @BindView(R.id.iv_header)
    public ImageView ivHeader;
    @BindView(R.id.tv_nilkname)
    public TextView tvNilkname;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_vipsm_content)
    public TextView tvVipsmContent;
    @BindView(R.id.iv_vip)
    public ImageView ivVip;
    @BindView(R.id.rl_container_userinfo)
    public RelativeLayout rlContainerUserinfo;
    @BindView(R.id.iv_navigation_bar_left)
    public ImageView ivNavigationBarLeft;
    @BindView(R.id.iv_navigation_bar_right)
    public ImageView ivNavigationBarRight;
    @BindView(R.id.rl_topBar)
    public RelativeLayout rlTopBar;
    @BindView(R.id.tv_submit_price)
    public TextView tvSubmitPrice;
    @BindView(R.id.tv_btn_submit)
    public TextView tvBtnSubmit;
    @BindView(R.id.ll_container_pay)
    public RelativeLayout llContainerPay;
    @BindView(R.id.tv_privilege_title)
    public TextView tvPrivilegeTitle;
    @BindView(R.id.rv_privilege)
    public RecyclerView rvPrivilege;
    @BindView(R.id.tv_title_tq)
    public TextView tvTitleTq;
    @BindView(R.id.tv_title_vipsm)
    public TextView tvTitleVipsm;
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.rv_combo)
    public RecyclerView rvCombo;
    @BindView(R.id.tv_but_hit_title)
    public TextView tvBuyHitTitle;
    @BindView(R.id.tv_but_hit_des)
    public TextView tvBugHitDes;
    @BindView(R.id.tv_privilege_tag)
    public TextView tvPrivilegeTag;
    @BindView(R.id.tv_pay_protocol)
    public TextView tvPayProtocol;
    @BindView(R.id.ll_pay_protocol)
    public LinearLayout llPayProtocol;
    @BindView(R.id.ll_marqueeView)
    public LinearLayout llMarqueeView;
    @BindView(R.id.mqv_purchaseHistory)
    public MarqueeView marqueeView;
    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;
    /**
     * Comes from the extras or the deep-link query; when true, onVipStatusChanged closes the
     * screen as soon as the user becomes VIP.
     */
    public boolean isBack = false;
    /**
     * Dialog fields: experienceDialog, additionDialog, praiseDialog and keepUserHitDialog are
     * built once and reused, while bugHitDialog and promotionDialog are rebuilt on every show.
     */
    public ProbeHelperThree experienceDialog;
    public ComboHitDialog additionDialog;
    public GuideCommentDialog praiseDialog;
    public BugHitDialog bugHitDialog;
    public FormatHelperOne keepUserHitDialog;
    public PromotionDialog promotionDialog;
    //当前是否已经展示过挽留弹框
    public boolean isShowPromotion = false;
    /**
     * Set by selectGoods; goodsId is handed to showPayPopup and goodsName goes to order status
     * reporting and the H5 confirm page.
     */
    public String goodsId, goodsName;
    /**
     * Key used to look up the addition dialog config when the buy button is tapped.
     */
    public String payTag = "pay_protocol_alert";
    /**
     * Order number from the latest onMakeOrderResult; retryOrder reports on it, and it is null
     * until a first order is made.
     */
    public String cpOrderId;
    /**
     * Holds the Alipay chain so disposePayment can cancel it in onDestroy.
     */
    public Disposable disposable;

    public static final String IS_BACK_KEY = "is_back";

    /**
     * Entry point tag from the extras, default "", passed along with order reporting and the H5
     * confirm arguments.
     */
    public String clickPosition = "";

    public static final String CLICK_POSITION_KEY = "key_click_postion";

    /**
     * Starts as an empty list so initComboViews can build the adapter before the goods load;
     * onGoodsLoaded swaps in the server list.
     */
    public List<GoodListBean.GoodsPriceArrayBean> goodsPriceArrayBean = new ArrayList<>();
    public List<GoodListBean.GoodsDescribeArrayBean.DescribeArrayBean> describeArrayBeans = new ArrayList<>();
    public ComboVIPAdapter comboAdapter;
    public ComboDesAdapter comboDesAdapter;
    public PayPopup payPopup;
    /**
     * Index of the selected goods; showPayPopup reads the discount fields from this item.
     */
    public int payPosition = 0;//支付的位置
    public PurchaseHistoryAdapter purchaseHistoryAdapter;
    /**
     * Set when the WeChat SDK is launched and read by onPayResult, which clears it after each
     * result.
     */
    public boolean isWxPay = false;
    public String goodsTruePrice;

    /**
     * Reads extras first and the intent URI second, so a URI overrides the extras. With
     * "?is_back=true" isBack becomes true; a URI without the parameter gives parseBoolean(null),
     * which is false, so it resets a true value from the extras.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isBack = bundle.getBoolean(IS_BACK_KEY, false);
            clickPosition = bundle.getString(CLICK_POSITION_KEY, "");
        }
        Uri data = getIntent().getData();
        if (data != null) {
            String is_back = data.getQueryParameter(IS_BACK_KEY);
            try {
                // parseBoolean yields true only for "true" in any letter case; any other text
                // gives false.
                isBack = Boolean.parseBoolean(is_back);
            } catch (Exception e) {
                isBack = false;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_combo_c;
    }

    @Override
    public void initEventAndData() {
        // The privilege title and grid are always shown, unlike the three optional blocks below,
        // which each depend on a SimplifyUtil flag.
        tvTitleTq.setVisibility(View.VISIBLE);
        rvPrivilege.setVisibility(View.VISIBLE);
        //购买上方的挽留
        if (SimplifyUtil.isShowBuyHit()) {
            tvBuyHitTitle.setVisibility(View.VISIBLE);
            tvBugHitDes.setVisibility(View.VISIBLE);
            // Texts come from SPCommonUtil with "" as the default and are cast to String.
            tvBuyHitTitle.setText((String) SPCommonUtil.get("buy_hit_title", ""));
            tvBugHitDes.setText((String) SPCommonUtil.get("buy_hit_des", ""));

        } else {
            tvBuyHitTitle.setVisibility(View.GONE);
            tvBugHitDes.setVisibility(View.GONE);
        }
        if (SimplifyUtil.isShowPrivilegeTag()) {
            tvPrivilegeTag.setVisibility(View.VISIBLE);
            tvPrivilegeTag.setText((String) SPCommonUtil.get("privilege_tag_title", ""));
        } else {
            tvPrivilegeTag.setVisibility(View.GONE);
        }
        // The protocol row shows a stored title; tapping it opens the stored URL in
        // CommonWebviewActivity.
        if (SimplifyUtil.isShowPayProtocol()) {
            llPayProtocol.setVisibility(View.VISIBLE);
            tvPayProtocol.setText((String) SPCommonUtil.get("pay_protocol_title", ""));
        } else {
            llPayProtocol.setVisibility(View.GONE);
        }
        // Must run before loadGoodsList, because onGoodsLoaded calls methods on comboAdapter and
        // comboDesAdapter.
        initComboViews();
        //获取商品类型
        mPresenter.loadGoodsList();

        // Promotion goods are fetched only when the flag is on and the user is not VIP; the result
        // fills the first* fields that handleExit checks.
        if (SimplifyUtil.isShowPromotionDialog() && !SimplifyUtil.checkIsGoh()) {
            mPresenter.loadPromotionGoods();
        }
        //获取横幅
        initBannerMarquee();
        // In this class refreshCustomerService has an empty body.
        refreshCustomerService();
    }

    @Override
    public void initToolbar() {
        // getBundleData runs here, before initEventAndData, so isBack and clickPosition are set
        // before any goods or order callbacks arrive.
        StatusBarUtils.setStatusBarDefault(this);
        changStatusDark(true);
        getBundleData();
        updateUserView();
        setupCustomerService();
    }


    @Override
    public void inject() {
        // Creates the presenter only once, so a repeated call keeps the existing instance.
        if (mPresenter == null) {
            mPresenter = new VipPresenter();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key takes the same exit path as the left navigation button.
        handleExit();
    }

    @Override
    public void onDestroy() {
        // Cancels a pending Alipay call before the base class tears the activity down.
        disposePayment();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the experience flag is set, the time is saved at each pause via
        // setClickExperienceVipTime.
        if (isClickExperienceVip()) {
            setClickExperienceVipTime(System.currentTimeMillis());
        }
    }


    @Override
    public void retryOrder() {
        // Asks the presenter to check the last order again, with the same entry tag and goods name
        // used when it was made.
        mPresenter.checkOrderStatusAndReport(cpOrderId, clickPosition, goodsName);
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.rl_container_userinfo, R.id.ll_container_pay, R.id.tv_vip_agreement, R.id.tv_pay_protocol})

    public void onViewClicked(View view) {
        // Taps that come too soon after the previous one are ignored for every button handled
        // here.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                handleExit();
                break;
            case R.id.tv_vip_agreement:
                AgreementDialog.openMembershipAgreement(this);
                break;
            case R.id.rl_container_userinfo:
                // The user info area only acts for logged-out users, by opening login.
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                }
                break;
            //购买按钮
            case R.id.ll_container_pay:
                if (!SimplifyUtil.checkLogin()) {

                    startActivity(LoginActivity.class);
                    return;
                }

                // A logged-in buy tap reads the addition config under payTag; showAdditionDialog
                // either shows that dialog or goes straight to the pay popup.
                AdditionConfigBean additionConfig = ConfigManager.getAdditionConfig(payTag);
                showAdditionDialog(additionConfig);
                break;
            case R.id.tv_pay_protocol:
                String name = ((String) SPCommonUtil.get("pay_protocol_title", ""));
                // Strips the 《 and 》 book-title marks so the web page title reads plainly, e.g.
                // "《Terms》" becomes "Terms".
                name = name.replace("《", "").replace("》", "");
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms((String) SPCommonUtil.get("pay_protocol_url", ""), name));
                break;
        }
    }

    /**
     * Turns a query-style string into key/value pairs by splitting on "&" and then "=". For
     * example, "appid=a&prepayid=b" becomes {appid=a, prepayid=b}. Pairs with an empty key are
     * skipped.
     */
    public final void payWithWechatUrl(String url) {
        isWxPay = true;
        String[] split = url.split("&");
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < split.length; i++) {
            String[] s = split[i].split("=");
            if (!TextUtils.isEmpty(s[0])) {
                map.put(s[0], s[1]);
            }
        }

        // A request is sent only if at least one pair was parsed; the SDK instance is created with
        // the parsed appid.
        if (map.size() > 0) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, map.get("appid"));
            PayReq req = new PayReq();
            req.appId = map.get("appid");
            req.partnerId = map.get("partnerid");
            req.prepayId = map.get("prepayid");
            req.packageValue = map.get("package");
            req.nonceStr = map.get("noncestr");
            req.timeStamp = map.get("timestamp");
            req.sign = map.get("sign");

            api.sendReq(req);
        }

    }

    @Override
    public void onTextReady(String content) {
    }

    @Override
    public void onNoopCallback() {

    }


    @Override
    public void onMakeOrderResult(MakeOrderBean makeOrderBean, String type) {
        //创建订单成功 跳转支付
        cpOrderId = makeOrderBean.getOrder_sn();
        // The type is the channel code the pay popup passed to makeOrderOfVip. "1" parses the URL
        // for the WeChat SDK and "2" runs Alipay. Any other code stores the order number and opens
        // the H5 confirm page, and "9" also launches a WeChat mini program.
        if (type.equals("1")) {
            //微信支付
            payWithWechatUrl(makeOrderBean.getUrl());
        } else if (type.equals("2")) {
            payWithAlipayAsync(makeOrderBean.getUrl());
        } else {
            // Stored under "pay_order_sn" so the order number survives the move to the confirm
            // page.
            SPUserUitl.set("pay_order_sn", cpOrderId);
            startActivity(H5PayConfirmActivity.class, H5PayConfirmActivity.createArguments(makeOrderBean, type, clickPosition, goodsName));
            if (type.equals("9")) {
                // The SDK is created with the app id from the WeChat platform config, while the
                // mini program id and path come from the order response.
                String wechatAppId = PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN).getAppid();
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, wechatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = makeOrderBean.getAppid(); // 填小程序原始id
                req.path = makeOrderBean.getUrl();
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }


        }
    }

    @Override
    public void onOrderDetailCallback(CallbackGetOrderDetailBean callbackGetOrderDetailBean) {
        //确认下支付成功状态后刷新用户信息
        mPresenter.userDetail();
    }

    @Override
    public void onPayResult(int code) {
        // Only a code of 0 while a WeChat payment is pending triggers delayedRefresh; the flag is
        // cleared for any code.
        if (isWxPay && code == 0) {
            mPresenter.delayedRefresh();
        }
        isWxPay = false;
    }

    /**
     * Runs the blocking PayTask call inside map, with the thread choice left to
     * RxUtils.rxSchedulerHelper. onNext passes the raw result string to handleAlipayResult and
     * onError shows a failure toast. The subscription is kept in disposable.
     */
    public void payWithAlipayAsync(String info) {
        disposable = Observable.just(info)
                .map(i -> payWithAlipay(i))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showToast("支付失败");
                    }

                    @Override
                    public void onNext(String result) {
                        handleAlipayResult(result);
                    }
                });

    }

    private String payWithAlipay(String url) throws Exception {
        PayTask task = new PayTask(mActivity);
        return task.pay(url, true);
    }

    /**
     * Shows the addition dialog only for a non-null config whose is_show is 1. Its confirm button
     * opens the pay popup with goodsId read at that moment, so a selection made while the dialog
     * is open is used. Otherwise the pay popup opens at once.
     */
    public final void showAdditionDialog(AdditionConfigBean show_addition_dialog) {
        if (show_addition_dialog != null && show_addition_dialog.getIs_show() == 1) {
            //显示弹框
            if (additionDialog == null) {
                additionDialog = new ComboHitDialog(this);
            }
            additionDialog.bindConfig(show_addition_dialog);
            additionDialog.setListener(new ComboHitDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    showPayPopup(goodsId);
                }
            });
            additionDialog.show();
        } else {
            showPayPopup(goodsId);

        }
    }

    /**
     * Acts on the status PayResult parses: "9000" starts delayedRefresh, and "4000", "4001" and
     * "6002" each show their own toast. "6001" and any other status do nothing.
     */
    public void handleAlipayResult(String result) {
        PayResult payResult = new PayResult(result);
        String resultStatus = payResult.getResultStatus();
        if (resultStatus.equals("9000")) {
            mPresenter.delayedRefresh();
        } else if (resultStatus.equals("4000")) {
            showToast(getString(R.string.toast_no_alipay));
        } else if (resultStatus.equals("4001")) {
            showToast(getString(R.string.toast_alipay_erro));
        } else if (resultStatus.equals("6001")) {
        } else if (resultStatus.equals("6002")) {
            showToast(getString(R.string.toast_network));
        }
    }

    /**
     * Disposes only a live subscription, so calling it when no payment started or one already
     * finished does nothing.
     */
    public final void disposePayment() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Only when the flag is on is a new dialog built; confirming closes it and stores false under
     * "is_main_show_hit".
     */
    public final void showBugHitDialog() {
        if (SimplifyUtil.isShowBugHit()) {
            bugHitDialog = new BugHitDialog(this);

            bugHitDialog.setmOnDialogClickListener(new BugHitDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    bugHitDialog.dismiss();
                    SPCommonUtil.set("is_main_show_hit", false);
                }

                @Override
                public void onCancel() {

                }
            });
            bugHitDialog.setTitle(((String) SPCommonUtil.get("buy_page_hit_title", "")));
            bugHitDialog.setContent(((String) SPCommonUtil.get("buy_page_hit_des", "")));
            bugHitDialog.show();
        }
    }

    /**
     * Title and content are read only when the dialog is first built, so later changes to those
     * stored texts show only on a new screen.
     */
    public final void showKeepUserHitDialog() {
        if (keepUserHitDialog == null) {
            keepUserHitDialog = new FormatHelperOne(mActivity);
            keepUserHitDialog.setTitle(((String) SPCommonUtil.get("buy_page_keep_user_hit_title", "")));
            keepUserHitDialog.setContent(((String) SPCommonUtil.get("buy_page_keep_user_hit_des", "")));
        }
        keepUserHitDialog.show();
    }


    /**
     * Uses the "show_promotiondialog" timestamp for a per-day limit. With today's record, the
     * dialog shows only once the interval has passed; otherwise finish() is called and nothing is
     * shown. Without today's record, the current time is saved and the dialog shows. Showing sets
     * isShowPromotion so handleExit skips this branch next time.
     */
    public final void showPromotionDialog(String oldPrice, String newPrice, String goodsName) {
        //若为当日不再提示弹窗
        if (SimplifyUtil.isTodayShowPromotionDialog()) {
            //检测时间是否超过时间间隔
            if (!SimplifyUtil.isTimeInterval()) {
                finish();
            }
        }
        promotionDialog = new PromotionDialog(this, this, oldPrice, newPrice, goodsName);
        promotionDialog.setOnDialogClickListener(new PromotionDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void onPay(int position) {
                if (!SimplifyUtil.checkLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Orders the first promotion goods, not the selected one, and sends the position
                // as the channel code string.
                mPresenter.makeOrderOfVip(firstGoodsId, String.valueOf(position));
            }
        });
        //首先检测当前的时间戳是否时当天的
        if (SimplifyUtil.isTodayShowPromotionDialog()) {
            //检测时间是否超过时间间隔
            if (SimplifyUtil.isTimeInterval()) {
                isShowPromotion = true;
                promotionDialog.show();
            }
        } else {
            SPCommonUtil.set("show_promotiondialog", System.currentTimeMillis());
            promotionDialog.show();
            isShowPromotion = true;
        }
    }

    /**
     * Filled from item 0 by onPromotionGoodsLoaded; they stay null when promotion goods were not
     * requested or came back empty, which turns off the promotion branch in handleExit.
     */
    public String firstTruePrice;
    public String firstGoodsPrice;
    public String firstGoodsId;
    public String firstGoodsName;

    /**
     * Always posts UpdataUserInfoV1Event first, then finishes at once for VIP users or when
     * checkMode is true. Otherwise it tries, in order, the praise dialog, the promotion dialog and
     * the keep-user dialog, and finishes when none applies.
     */
    public final void handleExit() {

        RxBus.getDefault().post(new UpdataUserInfoV1Event());

        if (SimplifyUtil.checkMode() || SimplifyUtil.checkIsGoh()) {
            finish();
            return;
        }

        PraiseCloseConfigBean praiseCloseConfig = SimplifyUtil.getPraiseCloseConfit();
        if (praiseCloseConfig != null) {

            int retention_user_time_min = praiseCloseConfig.getRetention_user_time_min();
            int retention_user_time_max = praiseCloseConfig.getRetention_user_time_max();
            long start_app_time = (long) SPCommonUtil.get("start_app_time", 0L);
            // The praise dialog shows only when no skip check holds, vipPage_praise_close is 1,
            // and the time since start_app_time lies strictly between min and max seconds. With
            // min 60 and max 600, an app started 120 s ago gives 120000 ms, which is above 60000
            // and below 600000, so it shows.
            if (SimplifyUtil.isPraiseClose() || SimplifyUtil.checkMode() || SimplifyUtil.isTryGoh()
                    || SimplifyUtil.isFiveStar() || praiseCloseConfig.getVipPage_praise_close() != 1
                    || (System.currentTimeMillis() - start_app_time) <= retention_user_time_min * 1000
                    || (System.currentTimeMillis() - start_app_time) >= retention_user_time_max * 1000
                    || SimplifyUtil.checkIsGoh()) {

            } else {
                showPraiseDialog();
                return;
            }
        }

        // Needs a promotion price and id that have loaded and a promotion not yet shown on this
        // screen.
        if (!TextUtils.isEmpty(firstTruePrice) && !TextUtils.isEmpty(firstGoodsId) && !isShowPromotion) {
            showPromotionDialog(firstGoodsPrice, firstTruePrice, firstGoodsName);
        } else if (SimplifyUtil.isShowBugPageKeepUserHit()) {
            showKeepUserHitDialog();
        } else {
            finish();
        }
    }


    /**
     * Callers check that getPraiseCloseConfit is non-null before coming here, since its induce
     * config is read without a check. Confirm sets the experience flag that onPause reads; cancel
     * closes the screen.
     */
    public final void showPraiseDialog() {
        if (praiseDialog == null) {
            praiseDialog = new GuideCommentDialog(this);
        }

        praiseDialog.bindConfig(SimplifyUtil.getPraiseCloseConfit().getInduce_praise_config());
        praiseDialog.setListener(new GuideCommentDialog.GuideListener() {
            @Override
            public void onConfirm() {
                setClickExperienceVip(true);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        praiseDialog.show();
    }

    /**
     * Cancel closes the screen. Confirm sends logged-out users to login with a toast. For
     * logged-in users it requests a random comment, records the experience flag and time, and
     * shows a success toast.
     */
    public final void showExperienceDialog() {
        if (experienceDialog == null) {
            experienceDialog = new ProbeHelperThree(mActivity);
        }
        experienceDialog.setOnDialogClickListener(new ProbeHelperThree.ExperienceDialogListener() {
            @Override
            public void onCancel() {

                experienceDialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm() {
                experienceDialog.dismiss();
                if (!SimplifyUtil.checkLogin()) {
                    showToast(getString(R.string.toast_login_send_vip));
                    startActivity(LoginActivity.class);
                    return;
                }
                mPresenter.getCommentRandom();
                //设置点击了 体验特权
                setClickExperienceVip(true);
                setClickExperienceVipTime(System.currentTimeMillis());
                AgreementDialog.showSuccessToast(mActivity);
            }
        });
        experienceDialog.show();
    }

    @Override
    public void setupCustomerService() {
        // The layout may be absent, so nothing is set up then. Visibility, the click action and
        // floatTitle all use service config 2, and the floating view is made draggable.
        if (customerServiceLayout != null) {
            customerServiceLayout.setVisibility(ConfigManager.isServiceVisible(2) ? View.VISIBLE : View.GONE);
            customerServiceLayout.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ConfigManager.openCustomerService(
                            BuyVIPActivity.this,
                            "YOUR_WECHAT_APP_ID",
                            "YOUR_WECHAT_CORP_ID",
                            ConfigManager.getServiceConfig(2).getShow_text()
                    );
                }
            });

            floatTitle.setText(ConfigManager.getServiceConfig(2).getShow_text());

            makeDraggable();
        }
    }

    @Override
    public void copyToClipboard(String content) {
        //获取剪贴板管理器：
        if (TextUtils.isEmpty(content)) {
            AgreementDialog.showSuccessToast(mActivity);
            return;
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        AgreementDialog.showSuccessToast(mActivity);
    }

    /**
     * Loads the avatar in every case, then fills the texts for one of three states: logged-in VIP,
     * logged-in non-VIP, or guest.
     */
    public final void updateUserView() {

        Glide.with(this).load(SimplifyUtil.getHeaderUrl()).apply(ImageOptions.getCircleOptions()).into(ivHeader);

        if (SimplifyUtil.checkLogin()) {

            tvNilkname.setText(SimplifyUtil.getNickName());

            // 用户已登录
            if (SimplifyUtil.checkIsGoh()) {
                // 用户是vip
                ivVip.setVisibility(View.VISIBLE);
                tvBtnSubmit.setText("立即续费");
                tvVipsmContent.setText("您已是尊贵会员");
                tvContent.setText("功能无限制使用，");
                // 是否终身会员
                int isAllLifeVIP = (int) SPUserUitl.get("is_all_lift_vip", 0);
                if (isAllLifeVIP == 1) {
                    tvDate.setText("会员有效期至永久");
                } else {
                    // vip_end_time is stored in seconds and scaled to milliseconds for formatting,
                    // e.g. 86400 becomes 86400000.
                    long end_time = (long) SPUserUitl.get("vip_end_time", 0L);
                    tvDate.setText("到期时间：" + TimeFormatUtils.formatDay(end_time * 1000L));
                }
            } else {

                tvVipsmContent.setText("开通会员，享无限制使用");
                tvContent.setText("深度扫描，文件");
                tvBtnSubmit.setText("立即开通");
                // 用户是非vip
                ivVip.setVisibility(View.GONE);
                tvDate.setText("未开通会员");
            }
        } else {
            // The guest branch leaves the button text and the VIP badge as they were, and sets
            // only the texts below.
            llContainerPay.setVisibility(View.VISIBLE);
            tvNilkname.setText("游客模式");
            tvDate.setText("登录可体验");
            tvVipsmContent.setText("开通会员，享无限制使用");
            tvContent.setText("深度扫描，文件");
        }
    }


    /**
     * Redraws the user area after a status change. A screen opened with isBack closes once the
     * user is VIP. For VIP users the promotion and praise dialogs are dismissed if they exist.
     */
    @Override
    public void onVipStatusChanged() {
        //用户权限变更
        updateUserView();
        if (isBack && SimplifyUtil.checkIsGoh()) {
            finish();
        }
        if (SimplifyUtil.checkIsGoh()) {
            //已是会员时关闭可能存在的弹框
            if (promotionDialog != null) {
                promotionDialog.dismissDialog();
            }
            if (praiseDialog != null) {
                praiseDialog.dismissDialog();
            }
        }
    }

    @Override
    public void onGoodsLoaded(GoodListBean goodListBean) {
        //商品类型加载完成
        goodsPriceArrayBean = goodListBean.getGoods_price_array();
        // The adapter gets the new list reference; selectGoods later edits the same objects and
        // hands them back through replaceData.
        comboAdapter.setNewInstance(goodsPriceArrayBean);
        // 述说 描述
        describeArrayBeans = goodListBean.getGoods_describe_array().getDescribe_array();
        comboDesAdapter.setNewInstance(describeArrayBeans);
        comboDesAdapter.notifyDataSetChanged();

        // Selects item 0 so goodsId and the button price are set before any tap; with an empty
        // list only payPosition changes.
        selectGoods(0);

    }

    @Override
    public void onPromotionGoodsLoaded(GoodListBean goodListBean) {
        // 记录第一个商品，用于退出时的挽留弹框
        if (goodListBean != null && !ListUtils.isNullOrEmpty(goodListBean.getGoods_price_array())) {
            // Concatenating with "" turns the true price into a String whatever type the getter
            // returns; only item 0 is kept.
            firstTruePrice = "" + goodListBean.getGoods_price_array().get(0).getGoods_true_price();
            firstGoodsPrice = goodListBean.getGoods_price_array().get(0).getGoods_price();
            firstGoodsId = goodListBean.getGoods_price_array().get(0).getGoods_id();
            firstGoodsName = goodListBean.getGoods_price_array().get(0).getGoods_name();
        }
    }

    @Override
    public void onUserDetailLoaded(UserDetailBean bean) {
        // Posts UpdataUserInfoEvent so other listeners on the bus reload user info after the
        // presenter has fetched the details.
        RxBus.getDefault().post(new UpdataUserInfoEvent());
    }

    @Override
    public void onPurchaseHistoryLoaded(List<PurchaseHistoryBean> history) {
        // Shows the marquee row only for a non-empty history; an empty or null list hides it.
        if (!ListUtils.isNullOrEmpty(history)) {
            llMarqueeView.setVisibility(View.VISIBLE);
            purchaseHistoryAdapter = new PurchaseHistoryAdapter(history);
            marqueeView.setAdapter(purchaseHistoryAdapter);
            marqueeView.startFlipping();
        } else {
            llMarqueeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoopHook() {

    }

    @Override
    public void refreshCustomerService() {

    }

    /**
     * Goods prices go in a three-column grid whose item taps call selectGoods; privileges go in a
     * four-column grid. Both adapters start with the current lists, which onGoodsLoaded replaces.
     */
    public final void initComboViews() {
        comboAdapter = new ComboVIPAdapter(goodsPriceArrayBean);
        rvCombo.setLayoutManager(new GridLayoutManager(BuyVIPActivity.this, 3));
        rvCombo.setAdapter(comboAdapter);
        comboAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectGoods(position);
        });

        comboDesAdapter = new ComboDesAdapter(describeArrayBeans);
        rvPrivilege.setLayoutManager(new GridLayoutManager(BuyVIPActivity.this, 4));
        rvPrivilege.setAdapter(comboDesAdapter);
    }

    /**
     * Stores the index, then marks only that item selected. For position 1 of 3, items 0 and 2 get
     * false and item 1 gets true. It copies the id, name and true price, and puts the currency
     * symbol and price on the pay button. With an empty list only payPosition changes.
     */
    public void selectGoods(int position) {
        payPosition = position;
        if (goodsPriceArrayBean != null && goodsPriceArrayBean.size() > 0) {
            for (int i = 0; i < goodsPriceArrayBean.size(); i++) {
                if (position == i) {
                    goodsPriceArrayBean.get(i).setSelec(true);
                } else {
                    goodsPriceArrayBean.get(i).setSelec(false);
                }
            }
            comboAdapter.replaceData(goodsPriceArrayBean);

            goodsId = goodsPriceArrayBean.get(position).getGoods_id();
            goodsName = goodsPriceArrayBean.get(position).getGoods_name();
            goodsTruePrice = goodsPriceArrayBean.get(position).getGoods_true_price();
            //设置支付按钮上的价格
            tvSubmitPrice.setText("（ " + AdBanner.getCurrencySymbol() + goodsTruePrice + " ）");
        }
    }

    /**
     * Returns at once while no goods have loaded. The popup is built once with the channel flags
     * from SimplifyUtil. Its discount and listener are reset on every call, so each channel button
     * orders the goodsId passed in with its own code, and the same code comes back as the type in
     * onMakeOrderResult.
     */
    public final void showPayPopup(String goodsId) {
        if (ListUtils.isNullOrEmpty(goodsPriceArrayBean)) {
            return;
        }
        if (payPopup == null) {
            Boolean[] pays = SimplifyUtil.getShowPayChannelBoolean();
            payPopup = new PayPopup(mActivity, pays);
            payPopup.setPopupGravity(Gravity.BOTTOM);
        }
        int pay_discount_tpe = goodsPriceArrayBean.get(payPosition).getPay_discount_channel();
        String pay_discount_explanation = goodsPriceArrayBean.get(payPosition).getPay_discount_explanation();
        payPopup.setDiscount(pay_discount_tpe, pay_discount_explanation);
        payPopup.setOnPayClickListener(new PayPopup.OnPayClickListener() {
            @Override
            public void onPayChannel10() {
                mPresenter.makeOrderOfVip(goodsId, "10");
            }

            @Override
            public void onPayChannel2() {
                mPresenter.makeOrderOfVip(goodsId, "2");
            }


            @Override
            public void onPayChannel1() {
                mPresenter.makeOrderOfVip(goodsId, "1");
            }

            @Override
            public void onPayChannel9() {
                mPresenter.makeOrderOfVip(goodsId, "9");
            }

            @Override
            public void onPayChannel6() {
                mPresenter.makeOrderOfVip(goodsId, "6");
            }

            @Override
            public void onPayChannel7() {
                mPresenter.makeOrderOfVip(goodsId, "7");
            }
        });
        payPopup.showPopupWindow();
    }

    /**
     * Shows the configured banner texts in the marquee when there are any. Otherwise it asks for
     * purchase history, which onPurchaseHistoryLoaded may show in the same marquee.
     */
    public final void initBannerMarquee() {
        ExportConfigNewBean bean = ConfigManager.getExportConfig();
        if (bean != null) {
            List<String> vip_banner_txt = bean.getVip_banner_txt();
            if (!ListUtils.isNullOrEmpty(vip_banner_txt)) {
                BannerAdapter bannerBottomAdapter = new BannerAdapter(vip_banner_txt);
                marqueeView.setAdapter(bannerBottomAdapter);
                marqueeView.startFlipping();
            } else {
                mPresenter.getPurchaseHistory();
            }
        } else {
            mPresenter.getPurchaseHistory();
        }
    }

}
