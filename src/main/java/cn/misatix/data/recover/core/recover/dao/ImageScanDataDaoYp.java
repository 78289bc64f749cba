package cn.misatix.data.recover.core.recover.dao;

import android.app.Application;

import java.io.File;

import app.cache.CacheOptions;
import handler.MainHandler;

/**
 * The image scan of the "google" channel builds: its own instance of the scan, with the same
 * exclusion keyword for folders.
 */
public class ImageScanDataDaoYp extends ImageScanDataDao {
    public static final String PATH_KEYWORD = EXCLUDE_KEYWORD;
    public static ImageScanDataDaoYp ypInstance;

    public ImageScanDataDaoYp(Application application) {
        super(application);
    }

    public static ImageScanDataDaoYp getYpInstance(Application application) {
        if (ypInstance == null) {
            ypInstance = new ImageScanDataDaoYp(application);
        }
        return ypInstance;
    }

    /**
     * Adds one file, then reports progress on the main thread.
     */
    public class ImageScanYpRunner implements Runnable {
        public File file;
        public CacheOptions options;

        public ImageScanYpRunner(File file, CacheOptions options) {
            this.file = file;
            this.options = options;
        }

        @Override
        public void run() {
            ImageScanDataDaoYp.this.addFile(file, options.isCache(), options);
            MainHandler.post(new ImageScanYpRunnable(this));
        }

        public void onFinished() {
            ImageScanDataDaoYp.this.notifyProgress(false);
        }
    }
}
