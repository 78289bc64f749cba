/*
 * Presenter for a screen of scanned images: each public method starts an Rx pipeline through
 * RxUtils.rxSchedulerHelper, does the list or file work in a map step or an ObservableOnSubscribe
 * helper, and reports back through the attached ScanResultListener view. Filtering keeps state:
 * applyFilter stores the time, size, format and path-group criteria in fields, and matchesFilter
 * with its range, format and path helpers reads them while filterAndSort builds and sorts a new
 * list. Recover and export check free space, then copy or extract the selected images into
 * ScanConfig.DCIM_CAMERA_PATH, emitting each written path and then a final count. attachView must
 * run before any other call, since every BaseObserver here is built with the view and the RxBus
 * subscriptions are made there.
 */
package app.photo.recover;

import android.Manifest;
import app.file.AgreementDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.FirstPhotoGuide;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.mvp.reccover.photo.ImageRecoverAnim2Adapter;
import cn.misatix.data.recover.core.mvp.reccover.photo.MvpView;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;
import cn.misatix.data.recover.core.utils.FileDirUtils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;

import bus.RxBus;
import app.filescan.config.ScanConfig;
import app.permission.PermissionHelper;
import event.ImageFoundEvent;
import event.PhotoRecoverPresenter;
import app.presenter.BasePresenter;
import schedulers.RxSchedulers;
import rxpermission.Permission;
import app.storage.StorageUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

public class FilterTypeBean  extends BasePresenter<MvpView.ScanResultListener> implements MvpView.Presenter{
    /**
     * Comparators passed to Collections.sort in filterAndSort; sort types 0 to 3 map, in order, to
     * size descending, size ascending, creation time descending and creation time ascending.
     */
    private Comparator<ImageInfo> sizeDescComparator = (file1, file2) -> compareBySizeDesc( file1,  file2);
    private Comparator<ImageInfo> sizeAscComparator = (file1,  file2) -> compareBySizeAsc( file1,  file2);
    private Comparator<ImageInfo> timeDescComparator = (file1, file2) ->compareByTimeDesc( file1,  file2);
    private Comparator<ImageInfo> timeAscComparator = (file1, file2) -> compareByTimeAsc( file1,  file2);

    private long minTime = 0;   // 开始时间（毫秒）

    /**
     * Read only by inTimeRange as an exclusive upper bound on File.lastModified; applyFilter
     * overwrites it and minTime before filterAndSort runs, so the construction-time default is
     * never the bound actually used.
     */
    private long maxTime =System.currentTimeMillis();   // 结束时间（毫秒）

    /**
     * Exclusive lower bound on getImgSize, so with the default 0 an image reporting size 0 is
     * filtered out.
     */
    private long minSize = 0;

    /**
     * The value -1 means no upper size bound in inSizeRange; any other value is an exclusive upper
     * bound.
     */
    private long maxSize =-1;
    /**
     * Compared in matchesFormat against 全部, jpg, png or a lowercase file extension; applyFilter
     * sets it and is the only route into matchesFormat, so it is assigned by the time it is read.
     */
    private String fileFormat;
    private boolean addTitle;

    /**
     * Path group read by matchesPathFilter: 0 accepts all, 1 and 2 each require one configured
     * path array, 3 requires neither array and no cache entry, 4 accepts cache entries only, and
     * any other value rejects everything.
     */
    private int filterType = 0;

    private boolean showInGallery=true;

    /**
     * Explicit comparisons return -1, 0 or 1 instead of subtracting the two long sizes, which
     * could not be narrowed to an int result without risking a wrong sign. The larger size sorts
     * first.
     */
    private static int compareBySizeDesc(ImageInfo file1, ImageInfo file2) {
        if (file1.getImgSize() > file2.getImgSize()) {
            return -1;
        } else if (file1.getImgSize() < file2.getImgSize()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Mirror of compareBySizeDesc: the smaller size sorts first, and equal sizes keep their input
     * order because Collections.sort is stable.
     */
    private static int compareBySizeAsc(@NonNull ImageInfo file1,  @NonNull ImageInfo file2) {
        if (file1.getImgSize() > file2.getImgSize()) {
            return 1;
        } else if (file1.getImgSize() < file2.getImgSize()) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * The newer createTime sorts first; sorting uses ImageInfo.getCreateTime, while the time
     * filter in inTimeRange uses the file's lastModified instead.
     */
    private static int compareByTimeDesc(ImageInfo file1, ImageInfo file2) {
        if (file1.getCreateTime() > file2.getCreateTime()) {
            return -1;
        } else if (file1.getCreateTime() < file2.getCreateTime()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The older createTime sorts first; ties return 0 and keep their filtered order.
     */
    private static int compareByTimeAsc(ImageInfo file1, ImageInfo file2) {
        if (file1.getCreateTime() > file2.getCreateTime()) {
            return 1;
        } else if (file1.getCreateTime() < file2.getCreateTime()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Created lazily on the first permission check and then reused, so repeated checks show the
     * same popup instance.
     */
    private PermissionApplyHintPop permissionHintPop;
    /**
     * Shows the explanation popup and starts the request in the same call; the popup stays visible
     * until a permission result reaches onNext and dismisses it.
     */
    public void checkPermissionHint() {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(), PermissionHelper.getStorageHint());
        }
        permissionHintPop.showPopupWindow();
        requestStoragePermission();
    }

    private void requestStoragePermission() {
        // Both storage permissions are requested in one call; each Permission result dismisses the
        // hint popup before its fields are examined.
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // Granted reports success to the view; a denial with shouldShowRationale
                        // false opens the permission dialog, and a denial that can still be asked
                        // again only closes the popup.
                        if (permission.granted) {
                            // 用户同意申请的权限
                           view.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            // 用户拒绝权限而且选择了不再提示
                            // 读写权限被拒绝
                            AgreementDialog.showPermissionDialog(view.getViewContext(),
                                    view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }
    /**
     * Removes the selected images from the adapter on the subscriber side, after
     * updateHeadTailIndex has shifted the offsets of the remaining cache entries; data loses
     * selectedData only in onComplete.
     */
    public void removeImages(List<ImageInfo> data,ImageRecoverAnim2Adapter adapter,List<ImageInfo> selectedData) {
        addSubscribe(Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            updateHeadTailIndex( selectedData, data, adapter, emitter);
         }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        e.getMessage();
                        view.showToast("删除失败");
                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Object pair) {
                        // Dispatches on the emitted type: a one-element List holds an entry whose
                        // offsets changed and is redrawn at its current adapter position, and an
                        // ImageInfo is a removed entry that is taken out of the adapter.
                        if (pair instanceof Integer){
                            int position=(int)pair;
                            adapter.notifyItemChanged(position);
                        }else if (pair instanceof List){
                            adapter.notifyItemChanged(adapter.getData().indexOf(((List<?>)pair).get(0)));
                        }else if (pair instanceof ImageInfo){
                            ImageInfo imageInfo=(ImageInfo)pair;
                            adapter.remove(imageInfo);
                        }

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        view.removeImagesComplete();
                        // Runs after removeImagesComplete, so the view gets its callback before
                        // data shrinks; removeAll drops every occurrence of each selected entry.
                        data.removeAll(selectedData);
                    }
                }));
    }
    /**
     * For every selected cache entry, each other entry from the same cache file that starts after
     * it has its head and tail indexes moved back by the removed size minus 2; for example imgSize
     * 1000 and headIndex 5000 give 4002. The shifted entry is emitted in a one-element List, its
     * adapter position being found on the main thread, and the removed entry as an ImageInfo.
     */
    private static void updateHeadTailIndex( List<ImageInfo> imageInfos, List<ImageInfo> currentDatas, ImageRecoverAnim2Adapter adapter,ObservableEmitter<Object> emitter) throws Exception {
        try {
            for (ImageInfo imageInfo : imageInfos) {
                if (imageInfo.getImageType()==ImageType.IMAGECACHE){
                    for (ImageInfo currentData : currentDatas) {
                        // Only later entries of the same cache file move: the comparison is
                        // strict, so the removed entry itself and earlier ones keep their offsets.
                        // Entries are changed in place, so currentDatas and the adapter hold the
                        // new indexes.
                        if (currentData!=null && currentData.getImgPath().equals(imageInfo.getImgPath()) && currentData.getHeadIndex()>imageInfo.getHeadIndex()) {
                            currentData.setHeadIndex(currentData.getHeadIndex()-imageInfo.getImgSize()+2);
                            currentData.setTailIndex(currentData.getTailIndex()-imageInfo.getImgSize()+2);
                            currentData.setImageType(ImageType.IMAGECACHE);
                            emitter.onNext(Collections.singletonList(currentData));
                        }
                    }
                }
                    // Every selected entry is emitted for removal, cached or not, after the shifts
                    // it caused.
                    emitter.onNext(imageInfo);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override
    public void selectAllImages(boolean isAllSelec, List<ImageInfo> infos) {
        // Selection flags are changed in the map step, and the view receives the new list that
        // setAllSelected returns.
        addSubscribe( Observable.just(infos)
                .map((Function<List<ImageInfo>, List<ImageInfo>>) file -> setAllSelected( isAllSelec, file))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<ImageInfo> pair) {
                        view.showAllSelected(pair);
                    }
                }));
    }

    @Override
    public void updateSelectedCount(List<ImageInfo> imageInfos) {
        // Counts the selected entries in a map step and passes the count to view.selectAllImages.
        addSubscribe( Observable.just(imageInfos)
                .map(this::countSelected)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                       e.printStackTrace();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull Integer pair) {
                        view.selectAllImages(pair);
                    }
                }));
    }

    @Override
    public void checkStoragePermission() {
            // When storage permission is already held, the hint popup and the request are both
            // skipped.
            if (PermissionHelper.hasStoragePermission()) {
                // 用户同意申请的权限
                view.showRegisterReadWritePermissionsSuccess();
            } else {
                checkPermissionHint();
            }
    }

    /**
     * Sends the feedback through dataManager with the content first and the type second; the
     * loading dialog is dismissed on both a result and an error.
     */
    public void feedBackAdd(String type, String feedBackContent) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(feedBackContent,type)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse result) {
                        view.dismissLoadingDialog();
                        // Status 1 is success; in either case the server's message is shown as a
                        // toast, and only success calls feedBackAddSuccess.
                        if (result.getStatus() == 1) {
                            view.showToast(result.getMsg());
                            view.feedBackAddSuccess();
                        } else {
                            view.showToast(result.getMsg());
                        }
                    }
                }));
    }
    //应用筛选
    public void applyFilter(List<ImageInfo> refreshDatas,int sorttype,long timemin,long timemax,long sizemin,long sizemax,String format,boolean isShowGallery, boolean isAddTitle,int fromFilter) {
        // Criteria go into fields before the pipeline starts, because matchesFilter reads them
        // while the map step runs.
        minTime=timemin;
        maxTime=timemax;
        minSize=sizemin;
        maxSize=sizemax;
        this.fileFormat=format;
        this.filterType=fromFilter;
        this.showInGallery=isShowGallery;
        this.addTitle=isAddTitle;

        view.showFilterLoading();
        // filterAndSort runs over refreshDatas; on both a result and an error, view.filterType is
        // called before the list or the toast.
        addSubscribe( Observable.just(refreshDatas)
                .map((Function<List<ImageInfo>, List<ImageInfo>>) file -> filterAndSort( refreshDatas, sorttype, file))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.filterType();
                        view.showToast("筛选异常");
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<ImageInfo> pair) {
                        view.filterType();
                        view.showFilteredImages(pair);
                    }
                }));
    }

    /**
     * Keeps the entries that pass every check in matchesFilter, in their original order, then
     * sorts the new list with the comparator for sorttype; a sorttype outside 0 to 3 leaves the
     * filtered order. For example, sorttype 1 over sizes 300, 100, 200 gives 100, 200, 300.
     */
    private List filterAndSort(List<ImageInfo> allImages,int sorttype, List<ImageInfo> filterImages) throws Exception {
        List<ImageInfo> infos=new ArrayList<>();
        // 筛选
        for (ImageInfo file : allImages) {
            if (matchesFilter( file)) {
                infos.add(file);
            }
        }
        // 排序
        switch (sorttype) {
            case 0:
                Collections.sort(infos, sizeDescComparator);
                break;
            case 1:
                Collections.sort(infos, sizeAscComparator);
                break;
            case 2:
                Collections.sort(infos, timeDescComparator);
                break;
            case 3:
                Collections.sort(infos, timeAscComparator);
                break;
        }
        return infos;
    }

    /**
     * Shows only the images whose path contains one of pathes, using the same loading and view
     * callbacks as applyFilter.
     */
    public void loadFilteredImages(List<ImageInfo> allImages, List<String> pathes) {
        view.showFilterLoading();
        addSubscribe( Observable.just(allImages)
                .map((Function<List<ImageInfo>, List<ImageInfo>>) file -> filterByPath(pathes, allImages, file))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.filterType();
                        view.showToast("筛选异常");
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<ImageInfo> pair) {
                        view.filterType();
                        view.showFilteredImages(pair);
                    }
                }));
    }
    /**
     * Returns a new list of the images whose path contains any of the strings, in allImages order.
     * With an empty pathes list it returns filterImages unchanged, which in loadFilteredImages is
     * allImages itself because Observable.just passes that same list to map.
     */
    public static List filterByPath(List<String> pathes, List<ImageInfo> allImages, @NonNull List<ImageInfo> filterImages) throws Exception {
        List<ImageInfo> infos=new ArrayList<ImageInfo>();
        // 筛选
        if (!pathes.isEmpty()){
            for (ImageInfo imageInfo : allImages) {
                for (String path : pathes) {
                    if (imageInfo!=null && imageInfo.getImgPath().contains(path)){
                        infos.add(imageInfo);
                    }
                }
            }
            filterImages = infos;
        }

        return filterImages;
    }
    /**
     * Counts the non-null entries whose isSelect is true; for selected, null, unselected, selected
     * the result is 2.
     */
    public  Integer countSelected( List<ImageInfo> imageInfos) throws Exception {
        int size=0;
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i)!=null && imageInfos.get(i).isSelect()){
                size+=1;
            }
        }
        return size;
    }
    /**
     * Sets the flag on every non-null entry to isAllSelected and returns a new list of the same
     * objects, nulls included, so the caller's entries are changed in place.
     */
    public static List setAllSelected( boolean isAllSelected, @NonNull List<ImageInfo> imageInfos) throws Exception {
        List<ImageInfo> imageInfoSelected=new ArrayList<ImageInfo>();
        for (int i = 0; i < imageInfos.size(); i++) {
            ImageInfo info=imageInfos.get(i);
            imageInfoSelected.add(info);
            if (info == null) {
                continue;
            }
            if (isAllSelected){
                info.setSelect(true);
            }else {
                info.setSelect(false);
            }
        }
        return imageInfoSelected;
    }
    //恢复或导出选中的图片
    @Override
    public void recoverOrExport(List<ImageInfo> infos,int recoveOrexport) {
         // A recoveOrexport of 0 means recover and any other value means export; here and in
         // startRecoverTask, the value only changes the message text.
         String title=recoveOrexport==0?"恢复":"导出";
        //判断是否选择了item
        boolean selected=false;
        // Stops at the first selected entry; when none is selected, selected holds the last
        // entry's false, and an empty list leaves it at its initial false.
        for (ImageInfo info : infos) {
            selected=info.isSelect();
            if (selected == true) {  // 有选择
                break;
            }
        }
        //有选中
        if (selected){
            //计算选中所有item的内部存储占用大小
            long taken = 0;
            // Sums getImgSize over the selected entries as a long; three selected images of
            // 2000000, 3000000 and 5000000 bytes give 10000000, and the copy starts only if
            // internal storage reports at least that many free bytes.
            for (ImageInfo info : infos) {
                if (info.isSelect()){
                    taken+=info.getImgSize();
                }
            }
            //如果占用大于可用空间，提示失败
            long remainSpace= StorageUtils.getInternalAvailableBytes();
            // A total exactly equal to the free space passes; only a total strictly above it
            // aborts.
            if (taken > remainSpace) {
                view.showToast("手机存储空间不足,"+title+"失败");
                return;
            }
            startRecoverTask(infos,recoveOrexport);
        }else {
            view.showToast("请您至少选择一张"+title);
        }
    }


    /**
     * Opens the progress dialog at 0 before copySelectedImages runs; the dialog closes on the
     * final Integer in onNext or in onError.
     */
    private void startRecoverTask(List<ImageInfo> infos, int recoverOrExport) {
        final String title=recoverOrExport==0?"恢复":"导出";
        view.showWheelProgressDialog(0,"正在努力"+title+"，请稍等......");
        addSubscribe( Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            copySelectedImages(infos,title,emitter);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.dismissLoadingDialog();
                        view.closeWheelProgressDialog();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull Object object) {
                        // Each String is a written file; the media scanner broadcast lets the
                        // gallery pick it up. The Integer arrives only at the end and closes the
                        // progress dialog.
                        if (object instanceof String){
                            String StrPath=(String)object;
                            view.getViewContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(StrPath))));
                        }else  if (object instanceof Integer){
                            view.closeWheelProgressDialog();
                            int size=(int)object;
                            view.showRecoverComplete(size);
                        }

                    }
                }));
    }
    private  void copySelectedImages(List<ImageInfo> infos, String title, ObservableEmitter<Object> emitter) throws Exception {
        // The target directory is created up front and checked again for each image through
        // createOrExistsDir.
        File rootDir = new File(ScanConfig.DCIM_CAMERA_PATH);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // count grows for every non-null entry, selected or not, so it is the entry's position
        // among non-null items and feeds both the progress percent and the file name; recovered
        // counts only writes that succeeded.
        int count = 0;
        int recovered = 0;
        for (ImageInfo info : infos) {
            if (info == null) continue;
            count +=1;
            // 复制选中的图片
            if (info.isSelect()) {
                // Integer percent of the list walked so far, where infos.size() includes nulls:
                // the 3rd of 12 entries gives 3*100/12 = 25.
                int num=count * 100 / infos.size();
                String exportDir = ScanConfig.DCIM_CAMERA_PATH;
                FileUtils.createOrExistsDir(exportDir);
                // The name is img_, the ImageType ordinal, width x height, count and the current
                // millisecond time, then the ImageSuffix suffix; count and the time keep two
                // images of the same type and size apart, as in
                // img_<ordinal>_640x480_3_<millis><suffix>.
                String dstPath = exportDir+ File.separator
                        +"img_" + info.getImageType().ordinal()
                        +"_" + info.getImgWidth()+"x"+info.getImgHeight()
                        +"_"+count+"_"+System.currentTimeMillis() + info.getImageSuffix().getFileSuffix();
                // Plain images are copied file to file; a copy that throws is logged and skipped,
                // so its path is not emitted and recovered does not grow.
                if (info.getImageType()==ImageType.IMAGE){
                    try {
                        StorageUtils.copyFile(new File(info.getImgPath()), new File(dstPath));
                        view.showWheelProgressDialog(num,"正在努力"+title+"，已"+title+count+"张照片");
                        emitter.onNext(dstPath);
                        recovered++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (info.getImageType()==ImageType.IMAGECACHE){
                    // Cache entries are written by StorageUtils.extractImage; the path is emitted
                    // whatever the result, but only a true result is counted in recovered.
                    boolean extracted = StorageUtils.extractImage(info,dstPath );
                    view.showWheelProgressDialog(num,"正在努力"+title+"，已"+title+count+"张照片");
                    emitter.onNext(dstPath);
                    if (extracted) {
                        recovered++;
                    }
                }
            }
        }
        // The final Integer is the number of files written. It
        // is emitted after every path, so the subscriber sees it last.
        emitter.onNext(recovered);
        emitter.onComplete();
    }

    //删除文件
    public void deleteImages( List<ImageInfo> selectedList) {
       // The dialog cannot be cancelled and stays open until the single result or an error
       // arrives.
       view.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe( Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                    deleteFiles( selectedList, emitter);
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.showToast("删除失败");
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull Object object) {
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                        view.onImagesDeleted(selectedList);
                    }
                }));
    }

    /**
     * Deletes all the selected files in one StorageUtils call, then emits a single value, 0, whose
     * arrival triggers the view update.
     */
    private void deleteFiles(List<ImageInfo> selectedList,ObservableEmitter<Object> emitter) throws Exception {
        StorageUtils.deleteImages(selectedList);
        emitter.onNext(0);
        emitter.onComplete();
    }

    //扫描文件夹文件是否存在
    public void scanFolderFiles(List<String> pathes) {
        // Walks the folders in the pipeline; onNext does nothing with the list, so errors are the
        // only outcome that reaches the view, as a dismissed dialog and a toast.
        addSubscribe( Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                    listFilesRecursively( pathes, emitter);
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.scan_file_fail));
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<File> files) {
                    }
                }));
    }
    /**
     * Breadth-first walk: each root that is a directory seeds a queue, and each directory taken
     * from the front has its subdirectories appended to the back, so a whole level is listed
     * before the next one.
     */
    private static void listFilesRecursively(List<String> rootDirPaths, ObservableEmitter<List<File>> emitter) throws Exception {
        List<File> files = new ArrayList<File>();
        for (String rootDirPath : rootDirPaths) {
            File rootDir = new File(rootDirPath);
            if (!FileUtils.isDir(rootDir)) {
                continue; // 如果根目录不存在或不是目录，则跳过
            }

            LinkedList<File> queue = new LinkedList<>(); // 使用队列进行宽度优先搜索
            queue.add(rootDir);

            while (!queue.isEmpty()) {
                File currentDir = queue.removeFirst();
                File[] subDirs = currentDir.listFiles();
                // listFiles returns null for a directory it cannot read; that directory is skipped
                // and the walk goes on.
                if (subDirs == null) {
                    continue;
                }

                for (File subDir : subDirs) {
                    if (subDir.isDirectory()) {
                        queue.add(subDir); // 将子目录添加到队列中
                    }else {
                        if (subDir.isHidden()) {
                            continue; // 跳过隐藏文件
                        }
                    }
                }
            }
        }
        emitter.onNext(files);
        emitter.onComplete();

    }
    /**
     * Turns a drag ratio into a RecyclerView scroll: computeScrollOffset reads the scroll metrics
     * and passes them as a string, and onNext parses them and calls scrollBy.
     */
    public void scrollByRatio( RecyclerView recyclerView,ImageView imageView, float ratio) {
        addSubscribe( Observable.create((ObservableOnSubscribe<String>) emitter -> {
            computeScrollOffset( recyclerView,imageView, emitter);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull String s) {
                        // The two parts are the scrollable distance and the track height, and the
                        // scroll is ratio scaled by their quotient. With range 5000, extent 1000
                        // and an image view 200 high, top is 4000 and bottom 800, so a ratio of 10
                        // scrolls 50 pixels.
                        String[] parts = s.split(";");
                        int top=Integer.valueOf(parts[0]);
                        int bottom=Integer.valueOf(parts[1]);
                        try {
                            recyclerView.scrollBy(0, (int)((top*1.0f/bottom)*ratio));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }));
        recyclerView.isComputingLayout();
    }
    /**
     * Packs two integers as top;bottom: top is how far the content can scroll, range minus extent,
     * and bottom is the visible height minus the image view's height.
     */
    private static void computeScrollOffset(RecyclerView recyclerView,ImageView imageView, @NonNull ObservableEmitter<String> emitter) throws Exception {
        int contentHeight = recyclerView.computeVerticalScrollRange();
        int containerHeight = recyclerView.computeVerticalScrollExtent();
        int scrollOffset = recyclerView.computeVerticalScrollOffset();
        int top=contentHeight-containerHeight;
        int bottom=containerHeight-imageView.getHeight();
        emitter.onNext(top + ";" +bottom );
        emitter.onComplete();
    }

    /**
     * The subscriptions use the view, so they are made from attachView after super.attachView.
     */
    private void subscribeEvents() {
        // PhotoRecoverPresenter events remove one image from the view through recoverCurrent, and
        // FirstPhotoGuide events show the guide; both are handled on the main thread.
        addSubscribe(RxBus.getDefault()
                .toObservable(PhotoRecoverPresenter.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(photoRecoverPresenter -> recoverCurrent(photoRecoverPresenter)));
        addSubscribe(RxBus.getDefault()
                .toObservable(FirstPhotoGuide.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(firstPhotoGuide -> showFirstPhotoGuide(firstPhotoGuide)));
        // On the scan's own thread, so the image is in the list before the scan reports its end.
        addSubscribe(RxBus.getDefault()
                .toObservable(ImageFoundEvent.class)
                .subscribe(imageFoundEvent -> view.addFoundImage(imageFoundEvent.getImageInfo())));
        // The award event carries its own context and free export count, which go straight to
        // grantFreeExport on the main thread.
        addSubscribe(RxBus.getDefault()
                .toObservable(AwardEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(awardEvent -> view.grantFreeExport(awardEvent.getContext(), awardEvent.getWatchAdFreeExportNum())));
    }
    /**
     * Wraps the event's single ImageInfo in a list and passes it to onImagesDeleted, the same view
     * callback that deleteImages uses after deleting files.
     */
    private void  recoverCurrent(PhotoRecoverPresenter presenter) throws Exception {
        List<ImageInfo> list=new ArrayList<>();
        list.add(presenter.getImageInfo());
        view.onImagesDeleted(list);
    }
    private void showFirstPhotoGuide(FirstPhotoGuide firstPhotoGuide) throws Exception {
        view.showFirstPhotoGuide();
    }


    @Override
    public void sortImages(List<ImageInfo> refreshDatas,  int sortType) {
        // sortType is not applied here: the map step keeps only the selected entries, and the view
        // receives them together with sortType.
        addSubscribe( Observable.just(refreshDatas)
                .map((Function<List<ImageInfo>, List<ImageInfo>>) file -> selectedOnly(file))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<ImageInfo>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull List<ImageInfo> pair) {
                        view.showSelectedImages(pair,sortType);
                    }
                }));
    }
    /**
     * Returns a new list of the non-null selected entries, in input order.
     */
    private static List selectedOnly(List<ImageInfo> imageInfos) throws Exception {
        List<ImageInfo> listSelected=new ArrayList<>();
        for (int i = 0; i < imageInfos.size(); i++) {
            if (imageInfos.get(i)!=null && imageInfos.get(i).isSelect()){
                listSelected.add(imageInfos.get(i));
            }
        }
        return listSelected;
    }

    /**
     * Rejects null entries. It then runs the format, size, time and path-group checks in that
     * order, and the first failure rejects the entry; only the time check reads the file itself,
     * through lastModified.
     */
    private boolean matchesFilter( ImageInfo imageInfo) {
        if (imageInfo == null) {
            return false;
        }
        File file = new File(imageInfo.getImgPath());
        // 筛选文件类型
         final boolean isCache=imageInfo.getImageType()==ImageType.IMAGECACHE;
        if (!matchesFormat(isCache, imageInfo)) {
            return false;
        }
        // 筛选文件大小
        if (!inSizeRange( imageInfo)) {
            return false;
        }
        // 筛选文件时间范围
        if (!inTimeRange( file)) {
            return false;
        }
        // 排除文件过滤
        if (!isFileAccepted( file)) {
            return false;
        }
        //筛选路径
        if (!matchesPathFilter(imageInfo)) {
            return false;
        }
        return true;
    }
    private boolean inTimeRange( @NonNull File file)  {
        // The lower bound is inclusive and the upper one exclusive. File.lastModified returns 0
        // for a missing file, so such an entry passes only when minTime is 0.
        long fileTime = file.lastModified();
        return fileTime >= minTime && fileTime < maxTime;
    }
    private boolean isFileAccepted( File file) {
        // 添加其他过滤条件
        return true;
    }

    /**
     * Cache entries pass only for 全部 and jpg. Other entries pass for 全部, for jpg or png when
     * ImageSuffix is JPEG or PNG, and otherwise when the lowercase file extension equals
     * fileFormat, so jpg also accepts a file named x.jpg whatever its ImageSuffix.
     */
    private boolean matchesFormat( boolean iscahce,ImageInfo info)  {
        File file=new File(info.getImgPath());
        if (iscahce){
            if (fileFormat.equals("全部")){
                return true;
            }else if (fileFormat.equals("jpg")){
                return true;
            }else {
                return false;
            }
        }else {
            if (fileFormat.equals("全部")){
                return true;
            }

            String fileName = FileUtils.getFileExtension(file).toLowerCase();
            switch (fileFormat){
                case "jpg":
                    if (info.getImageSuffix()==ImageSuffix.JPEG){
                        return true;
                    }
                    break;
                case "png":
                    if (info.getImageSuffix()==ImageSuffix.PNG){
                        return true;
                    }
                    break;
            }
            return fileName.equals(fileFormat);
        }

    }
    /**
     * Matching is a substring test on the absolute path against the configured arrays. In group 3,
     * with either array non-empty, a cache entry always fails, and a plain entry passes only if no
     * string of either array occurs in its path; group 4 lets non-cache entries fall through to
     * false.
     */
    private boolean matchesPathFilter(ImageInfo imageInfo)  {
        File file = new File(imageInfo.getImgPath());
        List<String> pathes=new ArrayList<>();
        switch (filterType){
            case 0:
                return true;
            case 1:
                List<String> wechatPathes = Arrays.asList(ScanConfig.WECHAT_PATHS);
                boolean inWechat = false;
                for (String path : wechatPathes) {
                    if (file.getAbsolutePath().contains(path)){
                        inWechat = true;
                    }
                }
                return inWechat;
            case 2:
                List<String> qqPathes = Arrays.asList(ScanConfig.QQ_PATHS);
                boolean inQq = false;
                for (String path : qqPathes) {
                    if (file.getAbsolutePath().contains(path)){
                        inQq = true;
                    }
                }
                return inQq;
            case 3:
                pathes.addAll(Arrays.asList(ScanConfig.WECHAT_PATHS));
                pathes.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
                boolean isOther = true;
                for (String path : pathes) {
                    if (file.getAbsolutePath().contains(path) || imageInfo.getImageType()==ImageType.IMAGECACHE){
                        isOther = false;
                    }
                }
                return isOther;
            case 4:
                if (imageInfo.getImageType()==ImageType.IMAGECACHE){
                    return true;
                }
                break;
        }
        return false;
    }
    private boolean inSizeRange( ImageInfo file)  {
        long fileSize = file.getImgSize();
        // With minSize 100 and maxSize 500, sizes 100 and 500 fail and 101 to 499 pass; with
        // maxSize -1, any size above minSize passes.
        if (maxSize==-1){
            return fileSize > minSize;
        }
        return fileSize > minSize && fileSize < maxSize;
    }

    @Override
    public void calculateTotalSize(List<String> pathes) {
        // Adds up the folder sizes in the pipeline and sends the total to showTotalSize; on error
        // the loading dialog is dismissed and a failure toast is shown.
        addSubscribe( Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
                    sumFileSizes( pathes, emitter);
                }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.scan_file_fail));
                    }
                    @Override
                    public void onNext(@androidx.annotation.NonNull Integer total) {
                        view.showTotalSize(total);
                    }
                }));
    }

    private static void sumFileSizes( List<String> rootDirPaths, ObservableEmitter<Integer> emitter) throws Exception {
        // Creates a new ForkJoinPool on each call and hands each root to a FileDirUtils task
        // through invoke, which blocks until that root's result is ready, so roots are measured
        // one after another and summed into an int.
        ForkJoinPool forkJoinPool = new ForkJoinPool();
        int totalSize = 0;
        for (String rootDirPath : rootDirPaths) {
            File rootDir = new File(rootDirPath);
            totalSize+= forkJoinPool.invoke(new FileDirUtils(rootDir));
        }
        emitter.onNext(totalSize);
        emitter.onComplete();
    }



    @Override
    public void attachView(MvpView.ScanResultListener view) {
        super.attachView(view);
        subscribeEvents();
    }
}
