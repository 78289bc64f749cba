/*
 * Adapts an ImageScanDataDaoYp.ImageScanYpRunner to Runnable, with each run calling that runner's
 * onFinished method once.
 */
package cn.misatix.data.recover.core.recover.dao;

public final  class ImageScanYpRunnable implements Runnable{

    public final ImageScanDataDaoYp.ImageScanYpRunner runner;

    public ImageScanYpRunnable(ImageScanDataDaoYp.ImageScanYpRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.onFinished();
    }
}
