/*
 * Adapts an ImageScanDataDao.FileImageTask to Runnable; each run calls that task's onFinished
 * method once.
 */
package cn.misatix.data.recover.core.recover.dao;

public final class ImageScanRunnable implements Runnable {
    public final ImageScanDataDao.FileImageTask  runner;


    public ImageScanRunnable(ImageScanDataDao.FileImageTask  runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.onFinished();
    }
}
