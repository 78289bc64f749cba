/*
 * These callbacks are made from the task's download thread; the shown task never calls onPaused or
 * onWarn.
 */
package download;

public interface DownloadListener {

    void onError(DownloadTask task, Throwable throwable);

    void onCompleted(DownloadTask task);

    void onPending(DownloadTask task, int soFarBytes, int totalBytes);

    void onProgress(DownloadTask task, int soFarBytes, int totalBytes);

    void onPaused(DownloadTask task, int soFarBytes, int totalBytes);

    void onWarn(DownloadTask task);
}
