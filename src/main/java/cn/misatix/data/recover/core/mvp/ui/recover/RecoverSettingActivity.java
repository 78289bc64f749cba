/*
 * Shows the scan settings screen and writes each control's value to preferences as soon as it
 * changes. initView finds the views and attaches listeners before loading stored values, so
 * loading fires the listeners and writes the values back. Gallery switches persist 1 or 0, and the
 * minimum picture size goes to both preferences and ImageScanDataDao. Each format row opens a menu
 * whose pick is shown and saved under that row's key.
 */
package cn.misatix.data.recover.core.mvp.ui.recover;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.sp.SPSetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import app.filescan.config.ScanConfig;

/**
 * 扫描设置
 */
public class RecoverSettingActivity extends BaseActivity implements View.OnClickListener{
    public RelativeLayout  navigationBar;
    public TextView titleView;
    public Switch picSwitch;
    public TextView picSizeView;
    public TextView picFormatView;
    public Switch videoSwitch;
    public TextView videoFormatView;
    public TextView audioFormatView;
    public TextView docFormatView;
    public EditText picSizeEdit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_recover_setting;
    }

    @Override
    public void inject() {

    }

    @Override
    public void initToolbar() {
        changStatusDark(true);
        // Must run before the title is set, because titleView is only assigned inside initView.
        initView();
        titleView.setText("扫描设置");
    }

    public final void initView(){
        titleView=findViewById(R.id.tv_navigation_bar_center);
        navigationBar=findViewById(R.id.rl_navigation_bar);
        //图库图片
        picSwitch = findViewById(R.id.sw_pic);
        //图片大小
        picSizeView = findViewById(R.id.tv_pic_size);
        picFormatView= findViewById(R.id.tv_pic_format);
        //图库视频
        videoSwitch=findViewById(R.id.sw_video);
        videoFormatView = findViewById(R.id.tv_video_format);
        audioFormatView = findViewById(R.id.tv_audio_format);
        docFormatView = findViewById(R.id.tv_doc_format);
        picSizeEdit=findViewById(R.id.et_pic_size);
        // Every row is routed through onClick, which dispatches on the view id.
        findViewById(R.id.iv_navigation_bar_left).setOnClickListener(this::onClick);
        findViewById(R.id.ll_pic_size).setOnClickListener(this::onClick);
        findViewById(R.id.ll_pic_format).setOnClickListener(this::onClick);
        findViewById(R.id.ll_video_format).setOnClickListener(this::onClick);
        findViewById(R.id.ll_audio_format).setOnClickListener(this::onClick);
        findViewById(R.id.ll_doc_format).setOnClickListener(this::onClick);
        // Registered before setChecked below, so restoring the stored state runs this too and
        // re-saves it whenever the checked state actually changes.
        picSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->{
            SPSetConfigUtil.set("scanner_pic_gallery",isChecked?1:0);
        });
        // Any nonzero stored value counts as on.
        picSwitch.setChecked(SimplifySetConfigUtil.getScanerPicGalley()!=0);
        picSizeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try{
                    // Empty or non-numeric text throws here, and the catch stores 0 in both
                    // places. For input 200 the DAO receives 204800 and preferences keep 200.
                    long size=Long.valueOf(s.toString());
                    ImageScanDataDao.getInstance(getApplication()).setMinSize(size*1024);
                    SPSetConfigUtil.set("scanner_pic_min_size",size);
                }catch (Exception e){
                    ImageScanDataDao.getInstance(getApplication()).setMinSize(0L);
                    SPSetConfigUtil.set("scanner_pic_min_size",0L);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the watcher is attached, so each time the screen opens the stored size is
        // pushed to the DAO again, multiplied by 1024.
        picSizeEdit.setText(SimplifySetConfigUtil.getScanerPicMinSzie()+"");

        videoSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->{
            SPSetConfigUtil.set("scanner_video_gallery",isChecked?1:0);
        });
        videoSwitch.setChecked(SimplifySetConfigUtil.getScanerVideoGalley()!=0);

        picFormatView.setText(SimplifySetConfigUtil.getScanerPicForamt());
        videoFormatView.setText(SimplifySetConfigUtil.getScanerVideoForamt());
        audioFormatView.setText(SimplifySetConfigUtil.getScanerAudioForamt());
        docFormatView.setText(SimplifySetConfigUtil.getScanerDocForamt());
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void onClick(View v) {
        // Each format row passes its own filter list, the label that shows the pick and the
        // preference key to save under.
        if (v.getId()==R.id.iv_navigation_bar_left){
            finish();
        }else if (v.getId()==R.id.ll_pic_size){

        }else if (v.getId()==R.id.ll_pic_format){
            showFormatDialog(ScanConfig.IMAGE_FILTERS,picFormatView,
                    "scanner_pic_format");
        }else if (v.getId()==R.id.ll_video_format){
            showFormatDialog(ScanConfig.VIDEO_FILTERS,
                    videoFormatView,"scanner_video_format");
        }else if (v.getId()==R.id.ll_audio_format){
            showFormatDialog(ScanConfig.AUDIO_FILTERS,
                    audioFormatView,"scanner_audio_format");
        }else if (v.getId()==R.id.ll_doc_format){
            showFormatDialog(ScanConfig.DOCUMENT_FILTERS,
                    docFormatView,"scanner_doc_format");
        }
    }

    /**
     * One array supplies both the menu entries and the saved value, so which indexes straight into
     * formats; picking entry 2 shows and stores formats[2].
     */
    public final void showFormatDialog(String[] formats,TextView tv,String key){
        QMUIDialog.MenuDialogBuilder formatDialog=new QMUIDialog.MenuDialogBuilder(this);
        CharSequence[] mItems =formats;
        formatDialog.addItems(mItems, (dialog, which) -> {
            dialog.dismiss();
            tv.setText(formats[which]);
            SPSetConfigUtil.set(key,formats[which]);
        }).create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
    }
}
