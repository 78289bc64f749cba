/*
 * Shows recognized text that arrives as an intent extra, and lets the user copy it to the
 * clipboard or close the screen. createArguments builds the bundle under EXTRA_DATA_KEY.
 * initToolbar reads that bundle back and then binds the views, so the text is loaded before it is
 * displayed. initEventAndData uses up one free-use credit in some cases.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import app.file.StatusBarUtils;

import app.presenter.BasePresenter;

public class OcrResultActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_DATA_KEY = "key_for_data";

    public TextView resultView;
    public TextView titleView;

    public String resultText;

    /**
     * Callers attach the returned bundle as intent extras, and getBundleData reads the same key
     * back.
     */
    public static Bundle createArguments(String resultText) {
        Bundle args = new Bundle();
        args.putString(OcrResultActivity.EXTRA_DATA_KEY, resultText);
        return args;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, resultText stays null and the result view shows empty text.
        if (bundle != null) {
            resultText = bundle.getString(EXTRA_DATA_KEY);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ocr_result;
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(this);
        changStatusDark(true);
        // Must run before initView, because initView writes resultText into the result view.
        getBundleData();
        initView();
    }

    public final void initView() {
        resultView = findViewById(R.id.tv_ocr_result);
        titleView = findViewById(R.id.tv_navigation_bar_center);
        findViewById(R.id.tv_copy).setOnClickListener(this);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        titleView.setText("识别结果");
        if (resultView != null) {
            resultView.setText(resultText);
        }
    }

    @Override
    public void initEventAndData() {
        // Only when checkIsGoh is false, opening this screen subtracts one free use. The positive
        // check stops the counter from being decremented below zero.
        if (!SimplifyUtil.checkIsGoh()) {
            if (SimplifyUtil.getOneWatchAdFreeRepairNum() > 0) {   //用看一次广告 白嫖次数 减1
                SimplifyUtil.subtractOneWatchAdFreeRepairNum();
            }
        }
    }

    @Override
    public void inject() {
        // A plain BasePresenter is enough, because this screen makes no presenter calls.
        if (mPresenter == null) {
            mPresenter = new BasePresenter<>();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //返回
        if(id == R.id.iv_navigation_bar_left){
            finish();
        }else  if(id == R.id.tv_copy){//复制
            ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("", resultText));
            showToast("复制到粘贴板成功");
        }
    }
}
