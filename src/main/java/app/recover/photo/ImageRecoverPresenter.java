/*
 * Drives an image recovery screen: it checks the user's selection and free space, then saves the
 * selected images into the camera folder, streaming progress and gallery scans back to the view.
 * It can also toggle, filter and count the selection, size disk paths, convert a drag ratio into a
 * list scroll, and request storage permission. Each operation wraps its work in an Observable,
 * applies RxUtils.rxSchedulerHelper, registers the subscription through addSubscribe, and hands
 * results to the view from the observer. The only shared state is the permission hint popup, which
 * is created on first use and reused.
 */
package app.recover.photo;

import android.Manifest;
import app.file.AgreementDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;

import rxpermission.Permission;


import app.storage.StorageUtils;

import app.presenter.BasePresenter;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

import app.recover.contract.ImageContract;

import app.filescan.config.ScanConfig;

import app.permission.PermissionHelper;


public class ImageRecoverPresenter extends BasePresenter<ImageContract.ImagePresenter> implements ImageContract.ImageView2 {
    /**
     * Created by showPermissionHint on first use and reused after that; every permission result
     * dismisses it.
     */
    public PermissionApplyHintPop permissionHintPop;

    @Override
    public void attachView(ImageContract.ImagePresenter view) {
        // The base call runs first so that view is already attached when initAfterAttach runs.
        super.attachView(view);
        initAfterAttach();
    }

    public final void initAfterAttach() {
    }

    @Override
    public void checkAndRecover(List<ImageInfo> list) {
        // The loop stops at the first selected entry. An empty list, or one with nothing selected,
        // leaves this false and leads to the select-at-least-one toast.
        boolean isSelected = false;
        for (ImageInfo info : list) {
            isSelected = info.isSelect();
            if (isSelected) {
                break;
            }
        }
        if (isSelected) {
            // Only selected entries count: a selection of 2 MB and 3 MB needs 5 MB. Recovery is
            // refused only when that need is strictly greater than the internal free space, so an
            // exact fit still goes ahead.
            long mTotalSize = 0;
            for (ImageInfo info : list) {
                if (info.isSelect()) {
                    mTotalSize += info.getImgSize();
                }
            }
            long freeSpace = StorageUtils.getInternalAvailableBytes();
            if (mTotalSize > freeSpace) {
                view.showToast("手机存储空间不足,请您清理后恢复!");
                return;
            }
            recoverImages(list);
        } else {
            view.showToast("请您至少选择一张恢复");
        }
    }

    public final void recoverImages(List<ImageInfo> list) {
        // The dialog opens at 0 before any work starts; saveSelectedImages raises it after each
        // saved image.
        view.showWheelProgressDialog(0, "正在努力恢复，请稍等......");
        // The emitter goes to saveSelectedImages, so each saved path reaches onNext as soon as it
        // is written, before the final count.
        addSubscribe(Observable.create(e -> ImageRecoverPresenter.this.saveSelectedImages(list, e))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // Both dialogs are closed so a failed save does not leave the screen
                        // blocked.
                        super.onError(e);
                        e.printStackTrace();
                        view.dismissLoadingDialog();
                        view.closeWheelProgressDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        // A String is one saved file path, and the media scanner broadcast makes
                        // it show up in the gallery. An Integer arrives once, at the end.
                        if (o instanceof String) {
                            final String img_path = (String) o;
                            view.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(img_path))));
                        } else if (o instanceof Integer) {
                            // The Integer is the last item, so the progress dialog closes here and
                            // the view receives the number of saved images.
                            view.closeWheelProgressDialog();
                            int total = (int) o;
                            view.updateTotalCount(total);
                        }

                    }
                }));
    }

    /**
     * Runs on a background thread. Progress is count * 100 / list.size(), where count includes
     * unselected non-null entries, so it tracks position in the list: the 3rd of 10 entries gives
     * 30. The final Integer is the number of images actually saved.
     */
    private void saveSelectedImages(List<ImageInfo> list, ObservableEmitter e) throws Exception {
        int prog = 0;
        int count = 0;
        int recovered = 0;
        // The camera folder is created once before the loop, and createOrExistsDir checks it again
        // for each selected image.
        File file = new File(ScanConfig.DCIM_CAMERA_PATH);
        if (!file.exists()) {
            file.mkdirs();
        }
        for (ImageInfo img : list) {
            if (null == img) {
                continue;
            }
            // count is the 1-based position among non-null entries. It feeds both the progress
            // value and the file name.
            count++;
            if (img.isSelect()) {
                prog = count * 100 / list.size();
                //保存
                String dcim_camera_path = ScanConfig.DCIM_CAMERA_PATH;
                FileUtils.createOrExistsDir(dcim_camera_path);
                // With an image 1080 wide and 1920 high at the 3rd position, the name is "img_",
                // then the type ordinal, then "_1080x1920_3_", the current millis and the suffix.
                // The position keeps names apart when two images are saved in the same
                // millisecond.
                String name = "img_" + img.getImageType().ordinal()
                        + "_" + img.getImgWidth() + "x" + img.getImgHeight() + "_"
                        + count + "_"
                        + System.currentTimeMillis() + img.getImageSuffix().getFileSuffix();
                String img_path = dcim_camera_path + File.separator + name;
                // Only IMAGE and IMAGECACHE entries are written. Other selected types still
                // advance count and progress, but nothing is saved or emitted for them.
                if (img.getImageType() == ImageType.IMAGE) {
                    try {
                        // A failed copy is logged and skipped. recovered then counts only
                        // successful copies, and the loop moves on to the next image.
                        StorageUtils.copyFile(new File(img.getImgPath()), new File(img_path));
                        recovered++;
                        view.showWheelProgressDialog(prog, "正在努力恢复，已恢复" + recovered + "张照片");
                        e.onNext(img_path);
                    } catch (Exception mE) {
                        mE.printStackTrace();
                    }
                } else if (img.getImageType() == ImageType.IMAGECACHE) {
                    // A false result from extractImage means nothing was written, so neither the
                    // count nor the stream changes.
                    boolean b = StorageUtils.extractImage(img, img_path);
                    if (b) {
                        recovered++;
                        view.showWheelProgressDialog(prog, "正在努力恢复，已恢复" + recovered + "张照片");
                        e.onNext(img_path);
                    }
                }
            }
        }
        // Sent as an Integer so onNext can tell the final count apart from the String paths.
        e.onNext(recovered);
        e.onComplete();
    }

    @Override
    public void setAllSelect(boolean isAllSelect, List<ImageInfo> list) {
        // The map changes the flags on the caller's own ImageInfo objects, so the list the view
        // holds is updated even before showRecoverResult runs.
        addSubscribe(Observable.just(list)
                .map(list1 -> setSelectAll(isAllSelect, list1))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // errors are ignored here
                    }

                    @Override
                    public void onNext(List<ImageInfo> all) {
                        view.showRecoverResult(all);
                    }
                })
        );
    }

    /**
     * The scroll distance is the maximum scroll offset divided by the usable height, times ratio.
     * For max 2000, itemHeight 500 and ratio 100, dy is 400 pixels.
     */
    public void scrollListByRatio(RecyclerView rv, ImageView indicatorImage, float ratio) {
        addSubscribe(Observable.<String>create(e -> emitScrollInfo(rv, indicatorImage, e))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String info) {
                        // The values are parsed outside the try, so a string that cannot be parsed
                        // goes to onError instead of being caught here.
                        String[] temps = info.split(";");
                        int max = Integer.valueOf(temps[0]);
                        int itemHeight = Integer.valueOf(temps[1]);
                        try {
                            // The division is done in float, so a zero itemHeight does not throw
                            // at this point.
                            int dy = (int) (max * 1.0f / itemHeight * ratio);
                            rv.scrollBy(0, dy);
                        } catch (Exception mE) {
                            mE.printStackTrace();
                        }
                    }
                }));
        rv.isComputingLayout();
    }

    // emits "scrollable range;visible height minus the indicator height"
    public static void emitScrollInfo(RecyclerView rv, ImageView indicatorImage, ObservableEmitter e) throws Exception {
        // range minus extent is the furthest the list can scroll. A list that fits on screen gives
        // 0, so no scroll follows.
        int range = rv.computeVerticalScrollRange();
        int extend = rv.computeVerticalScrollExtent();
        int offset = rv.computeVerticalScrollOffset();
        // For an extent of 1200 and an indicator 100 high, the usable height is 1100.
        int itemHeight = extend - indicatorImage.getHeight();
        e.onNext((range - extend) + ";" + itemHeight);
        e.onComplete();
    }

    /**
     * Every entry gets the same flag. The returned ArrayList is new but holds the same instances,
     * and a null entry throws inside the map, which setAllSelect's observer ignores.
     */
    public static List<ImageInfo> setSelectAll(boolean isAllSelect, List<ImageInfo> list) throws Exception {
        List<ImageInfo> all = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ImageInfo info = list.get(i);
            if (isAllSelect) {
                info.setSelect(true);
            } else {
                info.setSelect(false);
            }
            all.add(info);
        }
        return all;
    }

    @Override
    public void saveSelected(List<ImageInfo> list) {
        // The filtering runs inside the Rx chain, and only the selected subset reaches
        // showScanResult.
        addSubscribe(Observable.just(list)
                .map(list1 -> findSelected(list1))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<ImageInfo> selects) {
                        view.showScanResult(selects);
                    }
                })
        );
    }

    /**
     * Null entries are skipped and the list order is kept, so the result lines up with what the
     * user sees.
     */
    public static List<ImageInfo> findSelected(List<ImageInfo> list) throws Exception {
        List<ImageInfo> selects = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (null != list.get(i) && list.get(i).isSelect()) {
                selects.add(list.get(i));
            }
        }
        return selects;
    }

    @Override
    public void calculateTotalSize(List<String> diskPaths) {
        // Each path is measured in turn by a FileDirUtils task on one ForkJoinPool created for
        // this call. The sizes are summed and emitted once as a single Integer.
        addSubscribe(Observable.<Integer>create(e -> {
                    ForkJoinPool pool = new ForkJoinPool();
                    int total = 0;
                    for (String path : diskPaths) {
                        File disk = new File(path);
                        FileDirUtils task = new FileDirUtils(disk);
                        long size = pool.invoke(task);
                        total += size;
                    }
                    e.onNext(total);
                    e.onComplete();
                }
        )
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading dialog is removed and the scan-failed string is
                        // shown, so the user is not left waiting.
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(Integer total) {
                        view.updateFreeNum(total);
                    }
                })
        );
    }

    @Override
    public void checkPermission() {
        // If storage permission is already held, success is reported straight away and no hint or
        // request follows.
        if (PermissionHelper.hasStoragePermission()) {
            view.showRegisterReadWritePermissionsSuccess();
        } else {
            //应用权限dialog
            showPermissionHint();
        }
    }

    public void showPermissionHint() {
        // The popup is built only once. Later calls show the same instance again.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(),
                    PermissionHelper.getStorageHint());
        }
        permissionHintPop.showPopupWindow();
        // The hint is shown before the request, so it stays visible while the system permission
        // prompt is open.
        requestStoragePermission();
    }

    public final void requestStoragePermission() {
        // requestEachCombined folds read and write into one Permission. granted is true only when
        // both are granted.
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Permission permission) {
                        // The hint is dismissed on any result, whether permission was granted or
                        // denied.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // A denial that still allows asking again does nothing. A denial with
                        // shouldShowRationale false, where the system will no longer ask, shows
                        // the refusal dialog.
                        if (permission.granted) {
                            view.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            AgreementDialog.showPermissionDialog(
                                    view.getViewContext(),
                                    view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }
                }));
    }

    @Override
    public void reportSelectedCount(List<ImageInfo> list) {
        // The count is taken inside the Rx chain, and the view receives it through
        // updateSelectCount.
        addSubscribe(Observable.just(list)
                .map(list1 -> countSelected(list1))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Integer count) {
                        view.updateSelectCount(count);
                    }
                })
        );
    }

    /**
     * Null entries are skipped, and an empty list gives 0.
     */
    public static Integer countSelected(List<ImageInfo> list) throws Exception {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (null != list.get(i) && list.get(i).isSelect()) {
                count++;
            }
        }
        return count;
    }
}
