/*
 * processPicture runs savePicture inside an Observable and passes the resulting FileBean, which
 * carries only the saved path, to the view. submitIdPhoto chains three steps: fetch an upload
 * account of type "3", upload the picture with that account in makeIdPhoto, then ask the server to
 * make the ID photo from the uploaded URL. Every chain is registered with addSubscribe, and each
 * failure reaches the view as one fixed error text. openGallery tells the view only when the
 * storage permission request reports granted.
 */
package cn.misatix.data.business.base.mvp.camera;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.oss.GetStsAccountBean;
import cn.misatix.data.http.core.bean.other.FileBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import app.presenter.BasePresenter;
import core.AppContext;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import oss.OssConfigs;
import oss.OssUploadClient;
import ossmodel.UploadRequest;
import app.file.NameGenerator;
import encrypt.MD5Utils;
import imaging.BitmapUtil;

/**
 * The capture pages' presenter: a taken or picked picture becomes an upright JPEG file, and in
 * the ID-photo mode that file goes to the server, which makes the photo on each background colour.
 */
public class TakePicturePresenter extends BasePresenter<TakePictureContract.View2> implements TakePictureContract.Presenter {

    @Override
    public void processPicture(byte[] imageData, int orientation) {
        // fromCallable defers savePicture until subscription, and an exception it throws reaches
        // onError instead of the caller.
        addSubscribe(Observable.fromCallable(() -> savePicture(imageData, orientation))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<FileBean>(view) {
                    @Override
                    public void onNext(FileBean fileBean) {
                        view.onImageProcessed(fileBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the loading dialog is closed before the error text; onNext
                        // leaves it as it is.
                        view.dismissLoadingCustomDialog();
                        view.showError("图片异常");
                    }
                }));
    }

    /**
     * The picture turned by orientation degrees and written as a JPEG to a new path.
     */
    public static FileBean savePicture(byte[] imageData, int orientation) throws Exception {
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (orientation != 0) {
            // The turn is about the picture's centre, and the last argument recycles the decoded
            // bitmap once the turned copy exists; e.g. orientation 90 turns a 4000×3000 picture
            // into 3000×4000.
            bitmap = ImageUtils.rotate(bitmap, orientation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, true);
        }
        String path = NameGenerator.newImagePath();
        // Written at quality 100; a failed write throws an IOException naming the path, which ends
        // in processPicture's onError.
        if (!BitmapUtil.saveToFile(bitmap, path, 100)) {
            throw new java.io.IOException(path);
        }
        // The bitmap is recycled only after it has been written.
        BitmapUtil.recycle(bitmap);
        FileBean fileBean = new FileBean();
        fileBean.setSrcImgPath(path);
        return fileBean;
    }

    @Override
    public void openGallery() {
        // A refusal tells the view nothing, and an error is only printed.
        addSubscribe(loadingDialog.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        view.showRegisterReadWritePermissionsSuccess();
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void submitIdPhoto(int codeId, File picture) {
        view.takePicture();
        // The picture goes up with the upload account of type "3"; the server makes the photo
        // from its URL.
        addSubscribe(dataManager.getStsAccount("3")
                .compose(RxUtils.handleResult())
                .flatMap(account -> makeIdPhoto(codeId, picture, account))
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<IdPhotoBean>(view) {
                    // Both handleResult steps unwrap a BaseResponse, so onNext gets the
                    // IdPhotoBean itself.
                    @Override
                    public void onNext(IdPhotoBean bean) {
                        view.onIdPhotoLoaded(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in any of the three steps (account, upload or photo request)
                        // ends here with the same message.
                        super.onError(e);
                        view.showError("证件照制作失败");
                    }
                }));
    }

    /**
     * Runs inside flatMap for the unwrapped account; the upload is called before the photo request
     * is built, and an exception from it fails the whole chain.
     */
    private ObservableSource<BaseResponse<IdPhotoBean>> makeIdPhoto(int codeId, File picture, GetStsAccountBean account) throws Exception {
        // The key is the account's folder, a random name and ".jpg"; e.g. folder "a/" and name "x"
        // give key "a/x.jpg", and the server receives res_base_url followed by "a/x.jpg".
        String key = account.getFile_dir() + MD5Utils.randomName() + ".jpg";
        new OssUploadClient(AppContext.getContext(), account.getEndpoint(),
                OssConfigs.getCredentials(account.getAccesskey(), account.getAccesskeysecret(), account.getSecuritytoken()),
                OssConfigs.getClientConfiguration())
                .upload(new UploadRequest(account.getBucketname(), key, picture.getAbsolutePath()));
        return dataManager.makeIdPhoto(String.valueOf(codeId), account.getRes_base_url() + key);
    }
}
