/*
 * Presenter of the ID-photo preview page. savePhoto shows the loading dialog and runs
 * downloadPhotos with the schedulers from RxUtils.rxSchedulerHelper. It then hands the beans, now
 * holding local paths, to navigateToResult, or reports "保存失败". attachView also listens for
 * FinishActyEvent, so the page can be closed by name from elsewhere.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.preview;

import cn.misatix.data.http.core.bean.idphoto.IdcBean;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import app.presenter.BasePresenter;
import bus.RxBus;
import io.reactivex.Observable;
import app.file.NameGenerator;
import schedulers.RxSchedulers;

/**
 * The ID-photo preview page's presenter: saves the photo of each colour from the server to a
 * local file before the result page takes them.
 */
public class PhotoRecoverPresenter extends BasePresenter<PhotoRecoverView.AdView> {

    @Override
    public void attachView(PhotoRecoverView.AdView view) {
        super.attachView(view);
        // Each FinishActyEvent's name is passed on, and the view decides whether it names this
        // page.
        addSubscribe(RxBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(RxSchedulers.mainThread()).subscribe(event -> this.view.onClosePage(event.getActyStr())));
    }

    public void savePhoto(List<IdcBean> idcList) {
        view.showLoadingDialog();
        addSubscribe(Observable.fromCallable(() -> downloadPhotos(idcList))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<IdcBean>>(view) {
                    @Override
                    public void onNext(List<IdcBean> list) {
                        view.dismissLoadingDialog();
                        view.navigateToResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first; the dialog is closed on both
                        // outcomes.
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.onError("保存失败");
                    }
                }));
    }

    /**
     * Each bean's URL is written to a new local file, whose path the bean then holds.
     */
    public static List<IdcBean> downloadPhotos(List<IdcBean> idcList) throws Exception {
        // Beans are handled one at a time. If one download throws, the rest are not tried, the
        // earlier beans keep their new paths, and the error reaches onError.
        for (IdcBean idc : idcList) {
            String path = NameGenerator.newImagePath();
            try (InputStream in = new URL(idc.getUrl()).openStream(); OutputStream out = new FileOutputStream(new File(path))) {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the copy loop of 8192-byte
                // chunks.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            idc.setPath(path);
        }
        return idcList;
    }
}
