/*
 * A bottom-anchored popup that gets images in one of two ways: picking from the gallery with
 * Album, or starting TakePictureActivity to take photos. Gallery picks are copied, and rotated
 * upright when needed, into newly named files, then delivered to the listener as one list of
 * FileBean. Camera results come back to the host activity, which has to forward them to
 * onActivityResult. When a permission is missing, the button handler shows a hint popup and
 * requests the permission; on grant it clicks the same button again so the original path runs.
 * Refusals are stored in SPCommonUtil flags so that later attempts show an explanation dialog
 * instead of asking again.
 */
package cn.misatix.data.business.base.pop;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.dialog2.ConfirmDialog2;
import app.file.AgreementDialog;
import app.file.NameGenerator;
import imaging.BitmapUtil;
import app.permission.PermissionHelper;
import rxpermission.LoadingDialog;
import rxpermission.Permission;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.mvp.camera.TakePictureActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文件/图片选择弹出窗
 */
public class FileSelectPopup extends BasePopupWindow {
    /**
     * Extra key that carries the selection limit to TakePictureActivity.
     */
    public static final String KEY_MAX_COUNT = "max_count";
    public OnFileSelectListener listener;
    public BaseActivity activity;
    public View contentView;
    public TextView titleView;
    public TextView albumButton;
    public TextView cameraButton;
    /**
     * Upper bound on how many images can be selected, passed to Album's selectCount and to the
     * camera activity; the constructors overwrite this default of 9.
     */
    public int maxCount = 9;
    public static final int VALUE_THREE = 3;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;
    public static final int TYPE_CAMERA = 0;
    public static final int REQUEST_TAKE_PICTURE = 101;
    /**
     * Not read anywhere in this class; callers can store an index here and read it back, with -1
     * meaning none has been set.
     */
    public int position = -1;
    public String title;
    /**
     * Set to true just before the popup dismisses itself to launch the gallery or the camera, so
     * isRequesting tells outside code that a pick was started; only setRequesting clears it.
     */
    public boolean requesting = false;
    /**
     * Created on the first showPermissionDialog call and reused afterwards; its message and
     * listener are replaced on every call.
     */
    public ConfirmDialog2 dialog;
    /**
     * Both hint popups are created lazily, once each, and reused for every later permission
     * request of their kind.
     */
    public PermissionApplyHintPop cameraHintPop;
    public PermissionApplyHintPop storageHintPop;

    public FileSelectPopup(BaseActivity activity) {
        // 3 × 3 = 9, the same as the field default.
        this(activity, VALUE_THREE * 3);
    }

    public FileSelectPopup(BaseActivity activity, int maxCount) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        this.activity = activity;
        contentView = createPopupById(R.layout.popup_file_select);
        setContentView(contentView);
        // The click lambdas read this.maxCount when clicked, not at construction, so a later
        // setMaxCount also changes the limit.
        this.maxCount = maxCount;
        // The title is looked up through the popup itself, while the buttons are looked up in
        // contentView.
        titleView = (TextView) findViewById(R.id.tv_title);
        albumButton = (TextView) contentView.findViewById(R.id.tv_xcdr);
        cameraButton = (TextView) contentView.findViewById(R.id.tv_xjpz);

        albumButton.setOnClickListener(view -> {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The flag is raised before dismiss() so that anything reacting to the dismissal
                // already sees that a pick is in progress.
                requesting = true;
                dismiss();
                // Multiple choice in a three-column grid, with Album's own camera entry turned off
                // because the camera has its own button.
                Album.image(activity)
                        .multipleChoice()
                        .camera(false)
                        .columnCount(VALUE_THREE)
                        .selectCount(this.maxCount)
                        .onResult(albumFiles -> {
                            // Only the first returned file is checked; if it is not an image, a
                            // toast is shown and nothing is delivered, not even onCancel.
                            if (ImageUtils.isImage(albumFiles.get(0).getPath())) {
                                if (listener != null) {
                                    List<FileBean> fileBeans = new ArrayList<>();
                                    for (AlbumFile item : albumFiles) {
                                        FileBean bean = new FileBean();
                                        String name = NameGenerator.generateName();
                                        // With a rotation such as 90, the bitmap is decoded,
                                        // rotated, saved under the new name at quality 100, and
                                        // both bitmaps are recycled to free memory; with 0 the
                                        // file is copied byte for byte. Either way the listener
                                        // gets an upright copy and never the original path.
                                        int degree = BitmapUtil.readRotation(item.getPath());
                                        if (degree != 0) {
                                            Bitmap bitmap = BitmapUtil.loadBitmap(item.getPath());
                                            Bitmap rotatedBitmap = BitmapUtil.rotateBitmap(degree, bitmap);
                                            BitmapUtil.saveToFile(rotatedBitmap, name, 100);
                                            BitmapUtil.recycle(bitmap);
                                            BitmapUtil.recycle(rotatedBitmap);
                                        } else {
                                            FileUtils.copy(item.getPath(), name);
                                        }
                                        bean.setSrcImgPath(name);
                                        // The creation time comes from the album's add date, and
                                        // the title comes from the bucket (album folder) name.
                                        bean.setCreateTime(item.getAddDate());
                                        bean.setFileTitle(item.getBucketName());
                                        fileBeans.add(bean);
                                    }
                                    // A single callback carries the whole list after every file
                                    // has been processed.
                                    listener.onFilesSelected(fileBeans);
                                }
                            } else {
                                activity.showToast("图片异常");
                            }
                        })
                        .onCancel(s -> {
                            if (listener != null) {
                                listener.onCancel();
                            }
                        })
                        .start();
            } else {
                // Starts the permission flow; on grant it calls albumButton.performClick(), which
                // re-enters this handler.
                checkStoragePermission();
            }
        });
        cameraButton.setOnClickListener(view -> {
            //检查相机权限
            if (!PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                // Returns before requesting and dismiss() are touched, so the popup stays open
                // while permission is being asked for.
                checkCameraPermission();
                return;
            }
            requesting = true;
            dismiss();
            Bundle bundle1 = new Bundle();
            bundle1.putString("key_title", "拍照");
            bundle1.putInt(KEY_MAX_COUNT, this.maxCount);
            Intent intent = new Intent(activity, TakePictureActivity.class);
            intent.putExtras(bundle1);
            // The result goes to the host activity's onActivityResult under REQUEST_TAKE_PICTURE;
            // the host must pass the Intent on to this popup's onActivityResult.
            activity.startActivityForResult(intent, REQUEST_TAKE_PICTURE);
        });
        // Cancel only dismisses the popup; listener.onCancel is not called here.
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike setTitle, which only stores a field that is never displayed, this writes straight to
     * the visible title view.
     */
    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    /**
     * 检查 WRITE_EXTERNAL_STORAGE 权限
     */
    public void checkStoragePermission() {
        // Does nothing when PermissionHelper reports that storage is already granted.
        if (!PermissionHelper.hasStoragePermission()) {
            requestWritePermissionWithHint();
        }
    }

    public void requestWritePermissionWithHint() {
        // Set to true by requestWritePermission on any earlier denial.
        boolean is_refuse_write_permission = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // If read access is still missing and the user refused before, the explanation dialog is
        // shown and the method returns without asking the system again.
        if (!new LoadingDialog(activity).isGranted(
                Manifest.permission.READ_EXTERNAL_STORAGE) && is_refuse_write_permission) {
            AgreementDialog.showPermissionDialog(activity,
                    activity.getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        if (storageHintPop == null) {
            storageHintPop = new PermissionApplyHintPop(activity, PermissionHelper.getStorageHint());
        }
        // The hint stays up while the system prompt is pending and is dismissed in onNext.
        storageHintPop.showPopupWindow();
        requestWritePermission();
    }

    public final void requestWritePermission() {
        // requestEach emits one Permission result for each requested permission, which here is
        // just WRITE_EXTERNAL_STORAGE; RxUtils.rxSchedulerHelper sets the threads it runs on.
        new CompositeDisposable().add(new LoadingDialog(activity)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (storageHintPop != null) {
                            storageHintPop.dismiss();
                        }
                        if (permission.granted) {
                            // Re-runs the album click handler, which now passes its permission
                            // check and opens the gallery.
                            albumButton.performClick();
                        } else if (permission.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            //值为false的话表示点击了“禁止后不再询问”
                            SPCommonUtil.set("is_refuse_write_permission", true);
                            // The "don't ask again" case shows the explanation dialog immediately
                            // as well.
                            AgreementDialog.showPermissionDialog(activity,
                                    activity.getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }
                }));
    }

    /**
     * Mirrors the storage flow for the camera, using its own refusal flag and its own hint popup.
     */
    public void checkCameraPermission() {
        if (!PermissionHelper.hasCameraPermission()) {
            requestCameraPermissionWithHint();
        }
    }

    public void requestCameraPermissionWithHint() {
        boolean is_refuse_camera_permission = (Boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        if (!new LoadingDialog(activity).isGranted(
                Manifest.permission.CAMERA) && is_refuse_camera_permission) {
            AgreementDialog.showPermissionDialog(activity,
                    activity.getResources().getString(R.string.permission_refuse_camera));
            return;
        }
        if (cameraHintPop == null) {
            cameraHintPop = new PermissionApplyHintPop(activity, PermissionHelper.getCameraHint());
        }
        cameraHintPop.showPopupWindow();
        requestCameraPermission();
    }

    public final void requestCameraPermission() {
        new CompositeDisposable().add(new LoadingDialog(activity)
                .requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Permission permission) {
                        if (cameraHintPop != null) {
                            cameraHintPop.dismiss();
                        }
                        if (permission.granted) {
                            // Re-enters the camera click handler, which now launches
                            // TakePictureActivity.
                            cameraButton.performClick();
                        } else if (permission.shouldShowRationale) {
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        } else {
                            //值为false的话表示点击了“禁止后不再询问”
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            AgreementDialog.showPermissionDialog(activity,
                                    activity.getResources().getString(R.string.permission_refuse_camera));
                        }
                    }
                }));
    }

    /**
     * TYPE_CAMERA selects the camera wording and request; any other value selects storage.
     * Confirming calls the request method directly, skipping the hint popup and the stored-refusal
     * check.
     */
    public void showPermissionDialog(int type) {
        if (dialog == null) {
            dialog = new ConfirmDialog2(activity, activity.getString(R.string.permission_camera),
                    "取消", "好的");
        }
        if (type == TYPE_CAMERA) {
            dialog.setMessage(activity.getString(R.string.permission_camera));
        } else {
            dialog.setMessage(activity.getString(R.string.permission_write_and_read));
        }
        // The listener is replaced on every call so that it captures the current type.
        dialog.setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
                if (type == TYPE_CAMERA) {
                    requestCameraPermission();
                } else {
                    requestWritePermission();
                }
            }
        });
        dialog.show();
    }

    /**
     * Returns null for a null view; otherwise it returns an unstarted 200 ms set that slides the
     * view 250 pixels down from its resting place.
     */
    public static AnimatorSet createDismissAnimator(View view) {
        if (view == null) {
            return null;
        }
        List<Animator> animatorList = new ArrayList<>();
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(view, "translationY", 0, 250);
        objectAnimator1.setDuration(200);
        animatorList.add(objectAnimator1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
        return animatorSet;
    }

    @Override
    public void showPopupWindow(int animation) {
        super.showPopupWindow(animation);
    }

    /**
     * requestCode is not examined; the "data" extra is cast to a FileBean list and passed on
     * as-is. data must not be null, and nothing happens when no listener is set.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (null != listener) {
            // 图片选择结果回调
            List<FileBean> fileBeans = (List<FileBean>) data.getSerializableExtra("data");
            listener.onFilesSelected(fileBeans);
        }
    }

    /**
     * onCancel fires only when the Album picker is cancelled; onFilesSelected fires for both
     * gallery and camera results.
     */
    public interface OnFileSelectListener {
        void onCancel();

        void onFilesSelected(List<FileBean> fileBeans);
    }

    public void setOnFileSelectListener(OnFileSelectListener listener) {
        this.listener = listener;
    }

    /**
     * This class only ever sets the flag to true, so the host uses this setter to clear it once
     * the pick has been handled.
     */
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    public boolean isRequesting() {
        return requesting;
    }
}
