/*
 * Holds one shared Downloader and turns a download into a Flowable. Each subscription creates and
 * starts its own DownloadTask and emits the same task object on pending, on every progress step
 * and on completion, then completes, or errors with the task's exception. Emissions come from the
 * download thread. LATEST backpressure keeps only the newest one for a slow consumer, so only
 * intermediate notifications are lost, never the task.
 */
package download;

import android.content.Context;

import app.config.PathConfig;
import common.UrlUtil;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class Downloader {

    private static final Downloader INSTANCE = new Downloader();
    private static Context appContext;

    public static void setup(Context context) {
        // Only the application context is kept, so this static field cannot hold an activity
        // alive.
        appContext = context.getApplicationContext();
    }

    public static Downloader getInstance() {
        return INSTANCE;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(url);
    }

    /**
     * Downloads url into the download folder under the url's file name; the stream gives the task
     * at each step and ends when it is complete.
     */
    public static Flowable<DownloadTask> download(String url) {
        return Flowable.create(emitter -> {
            // The file is named after the URL's file name, so two URLs that share a file name
            // write to the same path.
            DownloadTask task = getInstance().create(url).setPath(PathConfig.DOWNLOAD_DIR + UrlUtil.getFileName(url));
            task.setListener(new DownloadListener() {
                @Override
                public void onError(DownloadTask task, Throwable throwable) {
                    emitter.onError(throwable);
                }

                @Override
                public void onCompleted(DownloadTask task) {
                    // The task is emitted before completing, so subscribers see it in its
                    // completed state.
                    emitter.onNext(task);
                    emitter.onComplete();
                }

                @Override
                public void onPending(DownloadTask task, int soFarBytes, int totalBytes) {
                    emitter.onNext(task);
                }

                @Override
                public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
                    emitter.onNext(task);
                }

                @Override
                public void onPaused(DownloadTask task, int soFarBytes, int totalBytes) {
                }

                @Override
                public void onWarn(DownloadTask task) {
                }
            });
            // Nothing downloads until someone subscribes. Cancelling the subscription does not
            // stop the thread; the emitter just drops what follows.
            task.start();
        }, BackpressureStrategy.LATEST);
    }
}
