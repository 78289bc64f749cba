/*
 * Drives a camera screen for document scanning and ID photos: it reads launch extras, sizes the
 * camera preview to a 4:3 box, and sends either a captured frame or one gallery image to the
 * presenter's processPicture. The presenter answers through onImageProcessed, which opens the scan
 * page or, for the ID-photo form, shows a blocking popup and submits the file; onIdPhotoLoaded
 * then opens the preview page. configureCamera depends on the views found in initView and on
 * takeForm from getBundleData, so those must run first. While resumed, accelerometer and
 * magnetometer readings drive the level view.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.takepicture;

import android.content.Context;
import android.graphics.Outline;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.popup.IdPhotoMakingZxhPopup;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview.IdPhotoPreviewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.mvp.picscanner.PicScanNewActivity;
import cn.daltaro.zldkj.baselibrary.scaner.popup.CameraTopFlashlightPopup;
import cn.daltaro.zldkj.baselibrary.scaner.widget.LevelView;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.camera.TakePictureContract;
import cn.misatix.data.business.base.mvp.camera.TakePicturePresenter;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.utils.ListUtils;

import com.blankj.utilcode.util.FileUtils;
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
 * 文档扫描拍照页面
 */
public class PicTakePictureActivity extends BaseActivity<TakePicturePresenter> implements TakePictureContract.View2, SensorEventListener, View.OnClickListener {
    /**
     * Form codes read from KEY_TAKE_FORM; only FORM_ID_PHOTO changes the flow here, and every
     * other value is passed on unchanged to the scan page as key_from.
     */
    public static final int FORM_NORMAL = 0;
    public static final int FORM_CROP = 1;
    public static final int FORM_MULTI = 2;
    public static final int FORM_ID_PHOTO = 3;
    public static final int FORM_ADVANCED = 4;

    /**
     * Intent extra keys read by getBundleData; KEY_DATA is also reused when forwarding the size
     * bean to the preview page.
     */
    public static final String KEY_TAKE_FORM = "key_take_form";
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_ID = "key_id";
    public static final String KEY_DATA = "key_data";
    public static final String KEY_PIC_LINE_NUMS = "key_pic_line_nums";

    /**
     * takeId starts at 0 but becomes -1 when extras exist without KEY_ID.
     */
    public int takeForm = FORM_NORMAL;
    public int takeId = 0;
    public String title;
    /**
     * For the ID-photo form this is cast to PhotoSizeBean in processPictureFile and
     * onIdPhotoLoaded.
     */
    public Object data;
    public RelativeLayout topTitleLayout;
    public RelativeLayout takeContainer;
    public ImageView takePhotoButton;
    public ImageView settingsButton;
    public TextView galleryLabel;
    public ImageView galleryIcon;
    public TextView cameraLabel;
    public ImageView cameraIcon;
    public TextView okLabel;
    public TextView titleLabel;
    public FrameLayout container;
    public LinearLayout galleryButton;
    public LinearLayout cameraButton;
    public CameraView cameraView;
    public FrameLayout picContainer;
    public NiceImageView picImage;
    public TextView picNumLabel;

    /**
     * Fallback preview size, kept only if the window manager is null; otherwise initView replaces
     * it.
     */
    public int previewWidth = 1080;
    public int previewHeight = 1440;

    public ImageView flashIcon;

    /**
     * These are never changed in this class, so the level is shown and the grid is off; flashMode
     * is 0 for off and 1 for torch and is kept in step with the flash popup.
     */
    public int levelVisible = 1;
    public int gridMode = 0;
    public int flashMode = 0;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor magneticSensor;
    /**
     * The latest reading of each sensor is kept so that every event can combine it with the most
     * recent reading of the other sensor.
     */
    public float[] accelValues = new float[3];
    public float[] magnetValues = new float[3];
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];

    public LevelView levelView;
    /**
     * Column count of the gallery picker, overridable by KEY_PIC_LINE_NUMS.
     */
    public int picLineNums = 3;

    public CameraTopFlashlightPopup flashlightPopup;

    public boolean isBusy = false;
    public LinearLayout idPhotoLayout;
    public IdPhotoMakingZxhPopup idPhotoPopup;

    /**
     * Source file path, deleted once the ID-photo result arrives.
     */
    public String imagePath;
    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_take_photo;
    }

    /**
     * With no extras at all, every field keeps its declared default.
     */
    public final void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        takeForm = bundle.getInt(KEY_TAKE_FORM, FORM_NORMAL);
        title = bundle.getString(KEY_TITLE, "");
        takeId = bundle.getInt(KEY_ID, -1);
        data = bundle.getSerializable(KEY_DATA);
        // 如果没有传，设默认值
        picLineNums = bundle.getInt(KEY_PIC_LINE_NUMS, 3);
    }

    @Override
    public void initToolbar() {
        //更改状态栏颜色
        StatusBarUtils.applyActivityBarColors(mActivity, getWindow(), R.color.bg_camera, R.color.bg_app);
        // The bundle is read before initView because initView writes title into the title label.
        getBundleData();
        initView();
    }

    public final void initView() {
        topTitleLayout = findViewById(R.id.rl_top_title);
        flashIcon = findViewById(R.id.iv_flash1);
        flashIcon.setVisibility(View.INVISIBLE);
        titleLabel = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container);
        cameraView = findViewById(R.id.cameraView);
        //证件照模式界面
        idPhotoLayout = findViewById(R.id.ll_idphoto);
        levelView = findViewById(R.id.levelView);
        viewPager = findViewById(R.id.view_pager);
        magicIndicator = findViewById(R.id.magic_indicator);
        takeContainer = findViewById(R.id.ll_container_take);
        takePhotoButton = findViewById(R.id.iv_btn_take_photo);
        settingsButton = findViewById(R.id.iv_btn_set);
        galleryButton = findViewById(R.id.ll_gallery);
        galleryIcon = findViewById(R.id.iv_btn_gallery);
        galleryLabel = findViewById(R.id.tv_gallery);
        cameraButton = findViewById(R.id.ll_carmera);
        cameraIcon = findViewById(R.id.iv_btn_camera);
        cameraLabel = findViewById(R.id.tv_camera);
        okLabel = findViewById(R.id.tv_ok);
        picContainer = findViewById(R.id.fl_container_pic);
        picImage = findViewById(R.id.iv_pic);
        picNumLabel = findViewById(R.id.tv_pic_num);

        flashIcon.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        titleLabel.setText(title);

        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(displayMetrics);
            int deviceWidth = displayMetrics.widthPixels;
            int deviceHeight = displayMetrics.heightPixels;
            //4:3的宽高比例
            if ((double) (deviceHeight - 480) < deviceWidth * 1.333) {
                deviceWidth = (int) ((deviceHeight - 480) / 1.333);
            }
            previewWidth = deviceWidth;
            // The height is always derived from the final width, so the preview stays exactly 4:3.
            previewHeight = (int) (deviceWidth * (4.0f / 3));
        }
        //设置相机大小
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        layoutParams.width = previewWidth;
        layoutParams.height = previewHeight;
        cameraView.setLayoutParams(layoutParams);
        //设置证件照布局大小
        FrameLayout.LayoutParams idPhotoParams = (FrameLayout.LayoutParams) idPhotoLayout.getLayoutParams();
        idPhotoParams.width = previewWidth;
        idPhotoParams.height = previewHeight;
        idPhotoLayout.setLayoutParams(idPhotoParams);
    }

    @Override
    public void initEventAndData() {
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Clips the thumbnail to rounded corners of 3 dp, recomputed from the view's current size.
        picImage.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        SizeUtils.dp2px(3.0F));
            }
        });
        picImage.setClipToOutline(true);
        // Runs after initView has found the views that configureCamera touches.
        configureCamera();
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new TakePicturePresenter();
        }
    }

    @Override
    public void showError(String message) {
        dismissLoadingCustomDialog();
        if (idPhotoPopup != null) {
            idPhotoPopup.dismiss();
        }
        showToast(message);
    }

    @Override
    public void onClick(View view) {
        // Ignores rapid repeat taps so that a second capture or gallery launch does not start.
        if (isFastRepeatClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.iv_flash1) {
            showFlashPopup(view);
        } else if (id == R.id.iv_btn_take_photo) {
            // The dialog is dismissed later by onImageProcessed, hideLoading or showError.
            showLoadingCustomMsgDialog("拍照中...");
            cameraView.takePicture();
        } else if (id == R.id.ll_gallery) {
            mPresenter.openGallery();
        } else if (id == R.id.ll_carmera) {
            // Switching lens always resets the flash to off and unchecks the popup so that the
            // icon, popup and camera agree.
            if (cameraView.getFacing() == Facing.BACK) {
                cameraView.setFacing(Facing.FRONT);
            } else {
                cameraView.setFacing(Facing.BACK);
            }
            if (flashlightPopup != null) {
                flashlightPopup.setChecked(false);
            }
            flashIcon.setImageResource(R.mipmap.close_flash);
            cameraView.setFlash(Flash.OFF);
            flashMode = 0;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the camera before the base class tears down.
        cameraView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Sensors are unregistered and the camera closed while paused; onResume reopens the camera
        // and registers both sensors again.
        sensorManager.unregisterListener(this);
        super.onPause();
        cameraView.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.open();
        // Both sensors are looked up again on each resume before being registered at normal delay.
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener((SensorEventListener) this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener((SensorEventListener) this, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // An event from either sensor triggers a full recomputation using the stored copy of the
        // other sensor's values.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                accelValues = event.values.clone();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetValues = event.values.clone();
                break;
        }
        SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magnetValues);
        // getOrientation fills azimuth, pitch and roll in radians from the rotation matrix.
        SensorManager.getOrientation(rotationMatrix, orientation);

        float yaw = orientation[0];
        float pitch = orientation[1];
        float roll = orientation[2];

        // Roll is negated before being handed to the level view with pitch.
        roll = -roll;
        levelView.setLevel(roll, pitch);
    }

    @Override
    public void onStop() {
        // Unregisters again on stop, which also covers a stop with no preceding pause listener
        // state change.
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    public static void logError(String error) {
    }

    @Override
    public void hideLoading() {
        dismissLoadingCustomDialog();
    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {
        // Once read/write permission is granted, the presenter's request continues into the
        // gallery picker.
        openGallery();
    }

    public final void openGallery() {
        // Allows a single image, without the in-picker camera, laid out in picLineNums columns;
        // the result goes to handleAlbumResult.
        Album.image(this) // 选择图片。
                .multipleChoice()
                .selectCount(1) // 最多选择一张图片。
                .camera(false) // 是否开启相机。
                .columnCount(picLineNums)//展示列表条数
                .onResult(album -> handleAlbumResult(album)) // 选择结果的回调。
                .onCancel(error -> logError(error))
                .start();
    }

    private void handleAlbumResult(ArrayList<AlbumFile> album) {
        // The picked image is decoded, turned into bytes and passed with its stored rotation to
        // the same processPicture used for camera frames; an empty or null result only shows a
        // toast.
        if (!ListUtils.isNullOrEmpty(album)) {
            AlbumFile albumFile = album.get(0);
            BitmapUtil.readRotation(albumFile.getPath());
            mPresenter.processPicture(BitmapUtil.toBytes(BitmapUtil.loadBitmap(albumFile.getPath())),
                    BitmapUtil.readRotation(albumFile.getPath()));
        } else {
            showToast("图片异常");
        }
    }

    @Override
    public void takePicture() {
        // Relies on showIdPhotoPopup having created the popup earlier in processPictureFile.
        idPhotoPopup.startMaking();
    }

    public final void processPictureFile(File pictureFile) {
        // Wraps the processed file path for the next page, with an empty crop-points string.
        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(pictureFile.getAbsolutePath());
        fileBean.setCrop4PointsJson("");
        imagePath = pictureFile.getAbsolutePath();
        Bundle mBundle = new Bundle();
        // Non-ID forms hand the path and form code to the scan page and close this screen; the
        // ID-photo form stays here, blocks the UI with the popup and submits the file with the
        // size code.
        if (takeForm != FORM_ID_PHOTO) {
            mBundle.putInt("key_from", takeForm);
            mBundle.putString("key_path_data", fileBean.getSrcImgPath());
            startActivity(PicScanNewActivity.class, mBundle);
            finish();
        } else {
            //证件照裁剪
            showIdPhotoPopup();
            PhotoSizeBean sizeBean = (PhotoSizeBean) data;
            mPresenter.submitIdPhoto(sizeBean.getCode_id(), pictureFile);
        }
    }

    public final void showFlashPopup(View view) {
        // The popup is built once; its callbacks keep the icon, camera flash and flashMode in
        // step, and "on" uses torch so the light stays lit during preview.
        if (flashlightPopup == null) {
            flashlightPopup = new CameraTopFlashlightPopup(this);
            flashlightPopup.setWidth(SizeUtils.dp2px(170.0F));
            flashlightPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            flashlightPopup.setOnItemClickListener(new CameraTopFlashlightPopup.OnItemClickListener() {
                @Override
                public void onFlashOff() {
                    flashIcon.setImageResource(R.mipmap.close_flash);
                    cameraView.setFlash(Flash.OFF);
                    flashMode = 0;
                }

                @Override
                public void onFlashOn() {
                    flashIcon.setImageResource(R.mipmap.open_flash);
                    cameraView.setFlash(Flash.TORCH);
                    flashMode = 1;
                }
            });
        }
        // The checked state is refreshed from flashMode on every show, since switching lens can
        // change it while the popup is hidden.
        flashlightPopup.setChecked(flashMode == 1);
        // Drops below the tapped icon at its x position, 10 px under the view's height.
        flashlightPopup.showAsDropDown((int) flashIcon.getX(), view.getHeight() + 10);
    }

    @Override
    public void onImageProcessed(FileBean fileBean) {
        dismissLoadingCustomDialog();
        File pictureFile = new File(fileBean.getSrcImgPath());
        processPictureFile(pictureFile);
    }

    @Override
    public void onIdPhotoLoaded(IdPhotoBean result) {
        //跳转到预览Activity
        FileUtils.delete(imagePath);
        Bundle mBundle = new Bundle();
        mBundle.putInt("key_from", FORM_ID_PHOTO);
        mBundle.putSerializable("key_path_data", result);
        mBundle.putSerializable(KEY_DATA, (PhotoSizeBean) data);
        startActivity(IdPhotoPreviewActivity.class, mBundle);
        finish();
    }

    public final void configureCamera() {
        // Picture-only mode without audio; with the activity as lifecycle owner the camera view
        // follows the activity lifecycle, pinch zooms and tap autofocuses.
        cameraView.setMode(Mode.PICTURE);
        cameraView.setAudio(Audio.OFF);
        cameraView.setLifecycleOwner(this);
        cameraView.setUseDeviceOrientation(false);
        cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        // The ID-photo overlay is shown only for the ID-photo form.
        if (takeForm == FORM_ID_PHOTO) {
            idPhotoLayout.setVisibility(View.VISIBLE);
        } else {
            idPhotoLayout.setVisibility(View.GONE);
        }
        cameraButton.setVisibility(View.VISIBLE);
        if (gridMode == 1) {
            cameraView.setGrid(Grid.DRAW_3X3);
        } else {
            cameraView.setGrid(Grid.OFF);
        }
        // Every captured frame goes to the presenter with its rotation, so both the camera and
        // gallery paths share processPicture.
        cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                mPresenter.processPicture(result.getData(), result.getRotation());
            }
        });
        if (levelVisible == 0) {
            this.levelView.setVisibility(View.GONE);
        } else {
            this.levelView.setVisibility(View.VISIBLE);
        }
        //证件照不显示水平仪
        if (takeForm == FORM_ID_PHOTO) {
            this.levelView.setVisibility(View.GONE);
        } else {
            this.levelView.setVisibility(View.VISIBLE);
        }
    }

    public final void showIdPhotoPopup() {
        // Created once and then reused; outside taps and back presses cannot close it, so only
        // showError or leaving the screen ends it.
        if (idPhotoPopup == null) {
            idPhotoPopup = new IdPhotoMakingZxhPopup(this);
            idPhotoPopup.setOutSideDismiss(false).setBackPressEnable(false);
        }
        idPhotoPopup.showPopupWindow();
    }
}
