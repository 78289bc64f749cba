package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture.PicTakePictureActivity;
import cn.misatix.data.business.base.base.BaseActivity;

import mvp.MvpPresenter;

/**
 * Create page of the AI picture tools (face restore, colourise, stretch, scenery, enlarge, beautify):
 * shows the tool's title and description, and its button opens the take-picture page in the tool's
 * mode.
 */
public class PicCommonCreateActivity extends BaseActivity<MvpPresenter> implements View.OnClickListener {

    public static final String KEY_FOR_TITLE = "key_for_title";
    public static final String KEY_FOR_TYPE = "key_for_type";
    public static final String KEY_EG_IMAGES = "key_eg_images";
    public static final String KEY_DESC = "key_desc";
    public static final String KEY_TIP = "key_tip";
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    public static final int REQUEST_CODE_TAKE_PICTURE = 1001;

    public String title = "";
    public int type;
    public ArrayList<Integer> egImages;
    public String desc = "";
    public int picLineNums = 3;

    public static Bundle buildArgs(String title, int type, ArrayList<Integer> egImages, String desc, String tip) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FOR_TITLE, title);
        bundle.putInt(KEY_FOR_TYPE, type);
        bundle.putIntegerArrayList(KEY_EG_IMAGES, egImages);
        bundle.putString(KEY_DESC, desc);
        bundle.putString(KEY_TIP, tip);
        return bundle;
    }

    public static Bundle buildArgsWithLines(String title, int type, ArrayList<Integer> egImages, String desc, String tip, int lines) {
        Bundle bundle = buildArgs(title, type, egImages, desc, tip);
        bundle.putInt(KEY_PIC_LINE_NUMS, lines);
        return bundle;
    }

    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString(KEY_FOR_TITLE, "");
            type = bundle.getInt(KEY_FOR_TYPE, 0);
            egImages = bundle.getIntegerArrayList(KEY_EG_IMAGES);
            desc = bundle.getString(KEY_DESC, "");
            picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_common_create;
    }

    @Override
    public void inject() {
    }

    @Override
    public void initToolbar() {
        getBundleData();
        ((TextView) findViewById(R.id.tv_navigation_bar_center)).setText(title);
        ((TextView) findViewById(R.id.tv_desc)).setText(desc);
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void initEventAndData() {
    }

    @Override
    public void onClick(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_navigation_bar_left) {
            finish();
        } else if (id == R.id.btn_submit) {
            openCamera();
        }
    }

    public final void openCamera() {
        Bundle bundle = new Bundle();
        bundle.putInt(PicTakePictureActivity.KEY_TAKE_FORM, type);
        bundle.putString(PicTakePictureActivity.KEY_TITLE, title);
        bundle.putInt(PicTakePictureActivity.KEY_PIC_LINE_NUMS, picLineNums);
        Intent intent = new Intent(this, PicTakePictureActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }
}
