/*
 * Shows a generated ID photo with its size details and the prices for saving one photo or all of
 * them, takes a payment-method choice, and saves photos to the album through the presenter. Launch
 * extras carry a JSON list of photos, an index into it and a JSON size description. initToolbar
 * binds the views and parses those extras, which fillPhotoInfo, called from initEventAndData, then
 * reads. Presenter callbacks fill in prices, show the larger preview, handle orders and pay
 * results, and onNextStep opens the final screen. The fields payType and allIdcChecked, set by
 * clicks, decide what saveIdPhoto and onIdcSelected send.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.photofinal.IdPhotoFinalActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.order.CallbackGetOrderDetailBean;
import cn.misatix.data.http.core.bean.order.MakeOrderBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import app.config3.AppConfig2;
import app.wechat.SchemeLinks;
import app.dialog2.ConfirmDialog2;
import app.file.NumberUtils;
import app.file.StatusBarUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证件照生成成功页
 */
public class IdPhotoResultActivity extends BaseActivity<IdPhotoResultPresenter> implements
        IdPhotoResultContract.IdPhotoResultView, View.OnClickListener {

    /**
     * Extra keys read in getBundleData: KEY_PIC_IDS and KEY_PIC_SIZE hold JSON strings, and
     * KEY_PIC_CUR_INDEX holds an int index into the parsed list.
     */
    public static final String KEY_PIC_CUR_INDEX = "key_pic_cur_index";
    public static final String KEY_PIC_SIZE = "key_pic_size";
    public static final String KEY_PIC_IDS = "key_pic_ids";
    public ImageView ivNavigationBarLeft;
    public TextView tvTitleBar;
    public TextView tvNavTitle;
    public RelativeLayout rlNavigationBar;
    public TextView tvTitle;
    public ImageView ivPhoto;
    public ImageView ivPhotoX10;
    public TextView tvPrintSize;
    public TextView tvPx;
    public LinearLayout llFileSize;
    public TextView tvFileSize;
    public TextView tvFbl;
    public TextView tvOldPrice;
    public TextView tvPrice;
    public LinearLayout llContainerAllIdc;
    public LinearLayout llWx;
    public ImageView ivWx;
    public LinearLayout llAli;
    public ImageView ivAli;
    public TextView tvName2;
    public TextView tvOldPrice2;
    public TextView tvPrice2;
    public TextView tvSave;

    public int curIndex;
    public List<IdcBean> idcList;
    public ConfirmDialog2 exitDialog;
    public ImageView ivAllIdc;
    /**
     * Payment method: 1 after the ll_wx row is tapped, 2 after the ll_ali row; sent as a string to
     * makeOrderOfIdPhoto.
     */
    public int payType = 1;
    /**
     * Set by parseQueryParams and cleared by every onPayResult, so only the first result after a
     * payment start can trigger waitForPayResult.
     */
    public boolean misPay = false;
    public boolean allIdcChecked = false;
    /**
     * Prices are kept as strings; onAllIdcGoodsLoaded parses both, so if the normal price has not
     * arrived the shown difference is the full all-photos price minus "0".
     */
    public String priceNormal = "0";
    public String priceAllIdc = "0";
    /**
     * Empty until onPhotoUrlLoaded sets it; saveRegisterPhoto receives whatever it holds at save
     * time.
     */
    public String photo_url = "";
    public GoodListBean.GoodsPriceArrayBean goodsPrice;
    public GoodListBean.GoodsPriceArrayBean allIdcGoodsPrice;
    public String order_sn;
    public PhotoSizeBean photoSize;
    public String photoPath = "";
    public Disposable disposable;

    /**
     * Assumes extras exist and curIndex lies inside idcList, otherwise get throws; e.g. a list of
     * 3 photos with index 1 makes photoPath the second photo's path.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        curIndex = bundle.getInt(KEY_PIC_CUR_INDEX, 0);
        String strIds = bundle.getString(KEY_PIC_IDS);
        String strPhotoSizeBean = bundle.getString(KEY_PIC_SIZE);
        idcList = (List<IdcBean>) GsonUtils.fromJson(strIds
                , GsonUtils.getListType(IdcBean.class));
        photoSize = (PhotoSizeBean) GsonUtils.fromJson(strPhotoSizeBean
                , GsonUtils.getType(PhotoSizeBean.class));
        photoPath = idcList.get(curIndex).getPath();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_photo_result;
    }

    @Override
    public void initEventAndData() {
        mPresenter.loadNormalGoods();

        fillPhotoInfo();
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this,getWindow(),R.color.bg_app,R.color.bg_app);
        initView();
        tvTitleBar.setText("保存证件照");
        // Runs after initView; fillPhotoInfo reads idcList and photoSize, so the extras must be
        // parsed before it.
        getBundleData();

    }

    public final void initView() {
        ivNavigationBarLeft = findViewById(R.id.iv_navigation_bar_left);
        // tvTitleBar, tvNavTitle and tvTitle all bind the same tv_title view, so whichever setText
        // runs last decides the title.
        tvTitleBar = findViewById(R.id.tv_title);
        tvNavTitle = findViewById(R.id.tv_title);
        rlNavigationBar = findViewById(R.id.rl_navigation_bar);
        tvTitle = findViewById(R.id.tv_title);
        ivPhoto = findViewById(R.id.iv_photo);
        ivPhotoX10 = findViewById(R.id.iv_photox10);
        tvPrintSize = findViewById(R.id.tv_print_size);
        tvPx = findViewById(R.id.tv_px);
        llFileSize = findViewById(R.id.ll_file_size);
        tvFileSize = findViewById(R.id.tv_file_size);
        tvFbl = findViewById(R.id.tv_fbl);
        tvOldPrice = findViewById(R.id.tv_old_price);
        tvPrice = findViewById(R.id.tv_price);
        llContainerAllIdc = findViewById(R.id.ll_container_all_idc);
        tvName2 = findViewById(R.id.tv_name_2);
        tvOldPrice2 = findViewById(R.id.tv_old_price2);
        tvPrice2 = findViewById(R.id.tv_price2);
        ivAllIdc = findViewById(R.id.iv_all_idc);
        llWx = findViewById(R.id.ll_wx);
        ivWx = findViewById(R.id.iv_wx);
        llAli = findViewById(R.id.ll_ali);
        ivAli = findViewById(R.id.iv_ali);
        tvSave = findViewById(R.id.tv_save);


        ivNavigationBarLeft.setOnClickListener(this);
        llContainerAllIdc.setOnClickListener(this);
        llWx.setOnClickListener(this);
        llAli.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new IdPhotoResultPresenter();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks that isFastRepeatClick reports as following too quickly on the previous
        // one.
        if (isFastRepeatClick()) return;

        int id = v.getId();
        if (id == R.id.iv_navigation_bar_left) {
            showExitDialog();
        } else if (id == R.id.ll_wx) {
            // The two payment rows act as a radio pair: each sets payType and swaps the two check
            // icons.
            payType = 1;
            ivWx.setImageResource(R.mipmap.i_file_item_checked);
            ivAli.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (id == R.id.ll_ali) {
            payType = 2;
            ivAli.setImageResource(R.mipmap.i_file_item_checked);
            ivWx.setImageResource(R.mipmap.i_file_item_unchecked);
        } else if (id == R.id.ll_container_all_idc) {
            //选择全部证件照
            if (allIdcChecked) {
                ivAllIdc.setImageResource(R.mipmap.i_file_item_unchecked);
                allIdcChecked = false;
            } else {
                ivAllIdc.setImageResource(R.mipmap.i_file_item_checked);
                allIdcChecked = true;
            }
        } else if (id == R.id.tv_save) {
            saveIdPhoto();
        }
    }

    @Override
    public void onDestroy() {
        disposeRequest();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键弹出退出确认框
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onOrderMade(MakeOrderBean makeOrderBean, final String payType) {
        // "2" hands the returned URL to openPayPage, "1" splits it as a payment query string; any
        // other value only stores order_sn.
        order_sn = makeOrderBean.getOrder_sn();
        if (payType.equals("2")) {
            openPayPage(this,makeOrderBean.getUrl());
        } else if (payType.equals("1")) {
            parseQueryParams(makeOrderBean.getUrl());
        }
    }

    @Override
    public void onOrderDetailLoaded(CallbackGetOrderDetailBean bean) {

    }

    @Override
    public void onUserDetailLoaded(UserDetailBean bean) {

    }

    @Override
    public void onPayResult(int resultval) {
        // Acts only when a payment was started through parseQueryParams; a result of 0 makes the
        // presenter wait for confirmation.
        if (misPay) {
            if (resultval == 0) {
                mPresenter.waitForPayResult();
            }
        }
        misPay = false;
    }

    /**
     * 将支付参数字符串按 & 和 = 拆分为键值对
     */
    public final void parseQueryParams(String queryString) {
        misPay = true;
        String param = queryString;
        // e.g. "a=1&b=2" yields a→1 and b→2; a later duplicate key overwrites the earlier value,
        // pieces with an empty key are skipped, and a piece without "=" has no keyValue[1] and
        // throws ArrayIndexOutOfBoundsException.
        String[] datas = param.split("&");

        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < datas.length; i++) {
            String[] keyValue = datas[i].split("=");
            if (!TextUtils.isEmpty(keyValue[0])) {
                map.put(keyValue[0], keyValue[1]);
            }
        }

        int size = map.size();

    }

    public final void fillPhotoInfo() {
        // Strikes through both original-price texts so they read as crossed-out prices.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice.getPaint().setAntiAlias(true);//抗锯齿
        tvOldPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOldPrice2.getPaint().setAntiAlias(true);//抗锯齿
        // Saving the current photo to the album starts as soon as the page fills in, before any
        // click on save; the local file is then shown in ivPhoto.
        mPresenter.savePhotoToAlbum(mActivity,
                idcList.get(curIndex).getPath(), photoSize);
        Glide.with(this).load(idcList.get(curIndex).getPath()).into(ivPhoto);

        tvPrintSize.setText(photoSize.getPrint_size());
        tvPx.setText(photoSize.getPixel_size());
        tvFileSize.setText(photoSize.getFile_size());
        // The file-size row is hidden when photoSize has no file size text.
        llFileSize.setVisibility(TextUtils.isEmpty(photoSize.getFile_size()) ? View.GONE : View.VISIBLE);
        tvFbl.setText(photoSize.getResolution());
        tvTitle.setText(photoSize.getTitle());
    }

    @Override
    public void saveIdPhoto() {
        // With all photos checked, every entry of idcList is saved into CAMERA_PATH; otherwise
        // only photoPath with photo_url goes to saveRegisterPhoto.
        if (allIdcChecked) {
            mPresenter.savePhotosToAlbumAsync(idcList, AppConfig2.CAMERA_PATH, photoSize);
        } else {
            mPresenter.saveRegisterPhoto(photoPath, photo_url,
                    AppConfig2.CAMERA_PATH);
        }
    }

    public final void showExitDialog() {
        // The dialog is built once and reused, while its listener is set again on each show;
        // cancel only closes it, confirm closes it and finishes the activity.
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog2(mActivity, "照片还未保存，确认退出吗？", "取消", "确认");
        }
        exitDialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                finish();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onGoodsPriceLoaded(GoodListBean cloudGoodListBean) {
        // Takes the first entry of the price array, so an empty array throws; the real price is
        // written into tvPrice but kept invisible, leaving the struck-through original price on
        // screen.
        goodsPrice = cloudGoodListBean.getGoods_price_array().get(0);
        priceNormal = goodsPrice.getGoods_true_price() + "";
        tvOldPrice.setText(goodsPrice.getGoods_price());
        tvPrice.setText("¥" + goodsPrice.getGoods_true_price());
        tvPrice.setVisibility(View.INVISIBLE);
        tvSave.setText("保存证件照至相册");
    }

    @Override
    public void refreshUserInfo() {

    }

    public final void disposeRequest() {
        // Only a live subscription is disposed; null or already disposed ones are left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void notifyMediaScan(String saveFile) {
        // 通知图库更新
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(saveFile))));

    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void requestOrderDetail() {
        // The order detail is requested with the photo size's code id.
        mPresenter.callbackGetOrderDetail(String.valueOf(photoSize.getCode_id()));
    }

    @Override
    public void finishIfSameActivity(String classN) {
        // Finishes only when the given simple class name is this activity's.
        if (classN.equals(IdPhotoResultActivity.class.getSimpleName())) {
            finish();
        }
    }

    @Override
    public void onAllIdcGoodsLoaded(GoodListBean cloudGoodListBean) {
        // A null result leaves the prices unchanged; e.g. all-photos price 9.9 and normal price
        // 4.9 give about 5.0, rounded by roundTwoHalfEven and shown after "+¥".
        if (cloudGoodListBean != null) {
            allIdcGoodsPrice = cloudGoodListBean.getGoods_price_array().get(0);
            priceAllIdc = allIdcGoodsPrice.getGoods_true_price() + "";
            tvOldPrice2.setText(allIdcGoodsPrice.getGoods_price());
            float cha = (Float.parseFloat(priceAllIdc) - Float.parseFloat(priceNormal));
            tvPrice2.setText("+¥" + NumberUtils.roundTwoHalfEven(cha));
        }
    }

    @Override
    public void onIdcSelected(List<IdcBean> idcList) {
        // Uses the normal goods id unless all photos are checked; goodsPrice, and allIdcGoodsPrice
        // in that case, must have loaded first or this throws NullPointerException.
        String oprice = goodsPrice.getGoods_id();
        String cprice = oprice;
        if (allIdcChecked) {
            cprice = allIdcGoodsPrice.getGoods_id();

        }
        mPresenter.makeOrderOfIdPhoto(cprice, payType + "",
                String.valueOf(photoSize.getCode_id()), GsonUtils.toJson(idcList));
    }

    public void openPayPage(Activity context, String data) {
    }

    @Override
    public void onPhotoUrlLoaded(String url) {
        // Kept for saveRegisterPhoto and shown in the larger preview ivPhotoX10.
        photo_url = url;
        Glide.with(this).load(url).into(ivPhotoX10);
    }

    @Override
    public void onNextStep() {
        // When SchemeLinks.canShowPay is true, usage goes through the presenter; otherwise the
        // local counter "unlogin_pic_dispose_num", starting from 0, is raised by one. Finishing
        // after opening the final screen keeps back navigation from returning here.
        if (SchemeLinks.canShowPay()) {
            mPresenter.recordAppNumUsage(1);
        } else {
            SPUserAccountNumUtil.set("unlogin_pic_dispose_num", (Integer) SPUserAccountNumUtil.get("unlogin_pic_dispose_num", 0) + 1);
        }
        startActivity(IdPhotoFinalActivity.class);
        finish();
    }
}
