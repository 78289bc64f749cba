/*
 * An activity that shows a camera preview sized to a 3:4 frame, lets the user take a picture or
 * pick one image from the album, and hands the image bytes plus a rotation to the presenter's
 * processPicture. The presenter answers through onImageProcessed, and finishWithFile then returns
 * the processed path to the caller as a one-element FileBean list under the "data" extra with
 * RESULT_OK. initEventAndData uses views that initView binds, so initToolbar must run first. The
 * camera is opened in onResume and closed in onPause, and the sensor listeners follow the same
 * resume/pause pairing.
 */
package cn.misatix.data.business.base.mvp.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Grid;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.shehuan.niv.NiceImageView;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;

import imaging.BitmapUtil;
import app.file.StatusBarUtils;

/**
 * describe : CameraView 实现 拍照
 */
public class TakePictureActivity extends BaseActivity<TakePicturePresenter> implements TakePictureContract.View2, SensorEventListener, View.OnClickListener {

    /**
     * Values for the KEY_TAKE_FORM extra, read into takeForm by getBundleData; TAKE_FORM_CAMERA is
     * also the default when the extra is absent.
     */
    public static final int TAKE_FORM_CAMERA = 0;
    public static final int TAKE_FORM_ALBUM = 1;
    public static final int TAKE_FORM_ID_PHOTO = 2;
    public static final int TAKE_FORM_CERTIFICATE = 3;
    public static final int TAKE_FORM_SCAN = 4;

    /**
     * 拍照来源
     */
    public static final String KEY_TAKE_FORM = "key_take_form";
    /**
     * Extra for the album grid's column count; getBundleData defaults it to 3 and openAlbum passes
     * it to columnCount.
     */
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";
    /**
     * 标题
     */
    public static final String KEY_TITLE = "key_title";
    /**
     * Read into itemId with a default of -1, so a missing key gives -1 while a missing extras
     * bundle leaves the field at 0.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Read with getSerializable into takeData.
     */
    public static final String KEY_DATA = "key_data";
    public String title;
    public int takeForm = TAKE_FORM_CAMERA;

    public int itemId = 0;
    public Object takeData;

    //顶部部分
    public RelativeLayout topTitleLayout;
    public ImageView flashIcon;
    public TextView cameraText;
    //标题
    public TextView titleText;
    //拍照
    public FrameLayout container;
    //拍照
    public CameraView cameraView;
    public LinearLayout idPhotoLayout;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;
    //拍照部分
    public RelativeLayout takeContainer;
    //拍照部分-拍照按钮
    public ImageView takePhotoButton;
    //拍照部分-设置按钮
    public ImageView settingsButton;
    public LinearLayout galleryLayout;
    //拍照部分-相册按钮
    public ImageView galleryButton;
    //拍照部分-相册按钮
    public TextView galleryText;
    //拍照部分-摄像头切换
    public LinearLayout cameraSwitchLayout;
    //拍照部分-摄像头按钮
    public ImageView cameraButton;
    //拍照部分-成功按钮
    public TextView okText;
    //照片确认部分
    public FrameLayout picContainer;
    //照片部分
    public NiceImageView picImage;
    //照片提示
    public TextView picNumText;

    //传感器相关
    public SensorManager sensorManager;
    public Sensor magneticSensor;
    public Sensor accelerometer;

    //预览宽高
    public int previewHeight = 24 * 60;
    public int previewWidth = 18 * 60;
    public int defaultMode = 1;
    /**
     * Only the value 1 draws a 3x3 grid in initCamera; any other value turns the grid off.
     */
    public int showGrid = 0;
    //闪关灯状态
    public int flashState = 0;
    public int picLineNums = 3;

    //传感器数据
    public float[] accelerometerValues = new float[3];
    public float[] magneticValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientationValues = new float[3];

    //照片路径
    public String picturePath;
    public boolean isProcessing = false;

    /**
     * Only the first picked file is used; it is loaded as a bitmap, converted to bytes and sent
     * with its rotation, the same processPicture path the camera capture takes. A null or empty
     * list shows an error toast instead.
     */
    private void handleAlbumResult(ArrayList<AlbumFile> result) {
        if (!ListUtils.isNullOrEmpty(result)) {
            AlbumFile pic = result.get(0);
            BitmapUtil.readRotation(pic.getPath());
            mPresenter.processPicture(BitmapUtil.toBytes(BitmapUtil.loadBitmap(pic.getPath())), BitmapUtil.readRotation(pic.getPath()));
        } else {
            showToast("图片异常");
        }
    }

    /**
     * 获取Intent数据
     */
    public final void getBundleData() {
        // Without extras, every field keeps its initializer: camera source, null title, id 0 and 3
        // columns.
        final Bundle bundle = getIntent().getExtras();
        if (bundle == null) return;
        takeForm = bundle.getInt(KEY_TAKE_FORM, TAKE_FORM_CAMERA);
        title = bundle.getString(KEY_TITLE, "");
        itemId = bundle.getInt(KEY_ID, -1);
        takeData = bundle.getSerializable(KEY_DATA);
        picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_photo;
    }

    @Override
    public void initEventAndData() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        //设置预览框圆角
        picImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SizeUtils.dp2px(3.0f));
            }
        });
        // Without clipping, the outline would shape only the shadow and the image corners would
        // stay square.
        picImage.setClipToOutline(true);
        //添加手势操作
        initCamera();
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        // Must run before initView, which copies title into titleText.
        getBundleData();
        initView();

    }

    public final void initView() {
        //顶部部分
        topTitleLayout = findViewById(R.id.rl_top_title);

        flashIcon = findViewById(R.id.iv_flash1);
        flashIcon.setVisibility(View.INVISIBLE);
        titleText = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container); //拍照
        cameraView = findViewById(R.id.cameraView); //拍照
        idPhotoLayout = findViewById(R.id.ll_idphoto);
        viewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        takeContainer = findViewById(R.id.ll_container_take);
        takePhotoButton = findViewById(R.id.iv_btn_take_photo);
        settingsButton = findViewById(R.id.iv_btn_set);
        galleryLayout = findViewById(R.id.ll_gallery);
        galleryButton = findViewById(R.id.iv_btn_gallery);
        galleryText = findViewById(R.id.tv_gallery);
        cameraSwitchLayout = findViewById(R.id.ll_carmera);
        cameraButton = findViewById(R.id.iv_btn_camera);
        cameraText = findViewById(R.id.tv_camera);
        okText = findViewById(R.id.tv_ok);

        picContainer = findViewById(R.id.fl_container_pic);
        picImage = findViewById(R.id.iv_pic);
        picNumText = findViewById(R.id.tv_pic_num);

        flashIcon.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraSwitchLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);

        titleText.setText(title);

        // Keeps 480px of the real screen height for the controls and fits a 3:4 box into the rest.
        // For 1080x2340, 1860 is not below 1080*1.333 (about 1440), so the preview is 1080x1440.
        // For 720x1280, 800 is below 960, so the width becomes (int)(800/1.333)=600 and the height
        // is 800.
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics out = new DisplayMetrics();
            // Real metrics include the system bars, so the 480px margin is taken from the full
            // screen height.
            wm.getDefaultDisplay().getRealMetrics(out);
            int widthReal = out.widthPixels;
            int heightReal = out.heightPixels;

            double height = heightReal - 480;
            if (height < widthReal * 1.333) {
                widthReal = (int) (height / 1.333);
            }

            previewWidth = widthReal;
            previewHeight = (int) (widthReal * 1.3333334f);
        }

        //设置预览宽高
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        layoutParams.width = previewWidth;
        layoutParams.height = previewHeight;
        cameraView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams idLayoutParams = (FrameLayout.LayoutParams) idPhotoLayout.getLayoutParams();
        idLayoutParams.width = previewWidth;
        idLayoutParams.height = previewHeight;
        idPhotoLayout.setLayoutParams(idLayoutParams);
    }

    @Override
    public void inject() {
        // Creates the presenter only when none has been set yet.
        if (mPresenter == null){
            mPresenter = new TakePicturePresenter();
        }
    }


    @Override
    public void onDestroy() {
        cameraView.destroy();
        setResult(-2);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Returns early when isFastRepeatClick reports true, before any branch runs.
        if (isFastRepeatClick()) return;
        if (v.getId() == R.id.iv_flash1) {
        } else if (v.getId() == R.id.iv_btn_take_photo) {
            // The dialog stays up until onImageProcessed dismisses it; the captured picture
            // arrives through the listener registered in initCamera.
            showLoadingCustomMsgDialog("拍照中...");
            cameraView.takePicture();
        } else if (v.getId() == R.id.ll_gallery) {
            mPresenter.openGallery();
        } else if (v.getId() == R.id.ll_carmera) {
            // Toggles the facing: BACK becomes FRONT, and any other facing becomes BACK.
            if (cameraView.getFacing() == Facing.BACK) {
                cameraView.setFacing(Facing.FRONT);
            } else {
                cameraView.setFacing(Facing.BACK);
            }
            //默认关闭闪关灯
            cameraView.setFlash(Flash.OFF);
            flashState = 0;
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onPause() {
        // The listener is removed before pausing, and onStop removes it again; onResume registers
        // it anew.
        sensorManager.unregisterListener(this);
        super.onPause();
        cameraView.close();
    }

    @Override
    public void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera reopens on every resume, matching the close in onPause, and the sensors are
        // looked up again each time.
        cameraView.open();


        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // Copying the values keeps them stable, because the framework may reuse the same
            // SensorEvent object for later readings.
            accelerometerValues = event.values.clone();
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = event.values.clone();
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationValues);
        float azimuth = orientationValues[0];
        float pitch = orientationValues[1];
        float roll = orientationValues[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Called once read/write storage permission is held, and goes straight to the album
        // picker.
        openAlbum();
    }


    public final void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Sets up still capture without audio, ties the camera to this activity's lifecycle, maps
     * pinch to zoom and tap to autofocus, hides the ID photo layout and shows the camera switch.
     */
    public final void initCamera() {
        cameraView.setMode(Mode.PICTURE);
        cameraView.setAudio(Audio.OFF);
        cameraView.setLifecycleOwner(this);
        // Device rotation is left out of the rotation that CameraView reports with each picture.
        cameraView.setUseDeviceOrientation(false);
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        idPhotoLayout.setVisibility(View.GONE);
        cameraSwitchLayout.setVisibility(View.VISIBLE);
        if (showGrid == 1) {
            cameraView.setGrid(Grid.DRAW_3X3);
        } else {
            cameraView.setGrid(Grid.OFF);
        }
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // The raw bytes and the reported rotation go to the presenter unchanged, exactly
                // as handleAlbumResult does for album images.
                byte[] data = result.getData();
                mPresenter.processPicture(data, result.getRotation());
            }
        });
    }

    public final void openAlbum() {
        // Multiple-choice mode capped at one selection, with no camera entry inside the picker; a
        // cancel does nothing, so the activity stays open.
        Album.image(this)
                .multipleChoice()
                .selectCount(1)
                .camera(false)
                .columnCount(picLineNums)
                .onResult(result -> handleAlbumResult(result))
                .onCancel(result -> {
                })
                .start();
    }

    /**
     * Builds the single result entry with an empty crop-points JSON string and records the path in
     * picturePath before finishing.
     */
    public final void finishWithFile(File file) {
        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(file.getAbsolutePath());
        fileBean.setCrop4PointsJson("");


        picturePath = file.getAbsolutePath();

        Bundle bun = new Bundle();
        // Reusing the launching intent sends its original extras back to the caller along with the
        // new "data" list.
        Intent intent = getIntent();
        ArrayList<FileBean> fileBeans = new ArrayList<>();
        fileBeans.add(fileBean);
        bun.putSerializable("data", fileBeans);
        intent.putExtras(bun);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onImageProcessed(FileBean processedFile) {
        // Closes the dialog opened by the capture click before finishing with the processed file's
        // path.
        dismissLoadingCustomDialog();
        finishWithFile(new File(processedFile.getSrcImgPath()));
    }

    @Override
    public void onIdPhotoLoaded(IdPhotoBean data) {
    }

    @Override
    public void takePicture() {
    }


    @Override
    public void showError(String msg) {

    }
}
