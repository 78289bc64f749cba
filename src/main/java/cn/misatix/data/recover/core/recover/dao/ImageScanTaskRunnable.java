/*
 * Adapts an ImageScanDataDao.DocumentImageTask to Runnable, with each run calling that task's
 * onFinished method once.
 */
package cn.misatix.data.recover.core.recover.dao;

public final class ImageScanTaskRunnable implements Runnable {
    public final ImageScanDataDao.DocumentImageTask  runner;


    public ImageScanTaskRunnable(ImageScanDataDao.DocumentImageTask  runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.onFinished();
    }
}
