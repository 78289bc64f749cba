/*
 * Runs file-recovery scans through one shared instance. initialize gathers the file-type entries
 * of a fixed list of handlers, and it must run before any scan, because the tasks use that list.
 * executeTask stops any running scan and starts one of two tasks on a low-priority thread: a
 * block-by-block read of a device, or a walk of storage folders. The tasks add recovered items to
 * shared lists that callers read through getters. Progress, completion and errors reach one
 * ResultListener as Bundles holding a "msgtype" int and an optional "message".
 */
package app.request;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeGeneric;
import cn.misatix.data.recover.core.recover.recover.FileType.FileTypeTiff;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.bitmap.AdBanner;
import app.bitmap.AgreementDialog;
import app.bitmap.BasePresenter;
import app.bitmap.BitmapDecoder;
import app.bitmap.ClickListener;
import app.bitmap.ClickStatTracker;
import app.bitmap.DeleteConfirmDialog;
import app.bitmap.FileInfo;
import app.bitmap.FormatHelperOne;
import app.bitmap.JpgPreviewHandler;
import app.bitmap.Mp4PreviewHandler;
import app.bitmap.PermissionDialog;
import app.bitmap.PhotoDialogUtil;
import app.bitmap.PhotoRecoverPresenter;

import app.io.DiskDevice;
import app.io.FileUtils2;
import app.io.RootShell;

public class ScanManager {
    public Context context;
    /**
     * Ordered decoders; this order sets the order of fileTypes and the order in which each raw
     * block is offered to them.
     */
    public List<BitmapDecoder> handlers;
    public String rootPath;
    public Thread scanThread;
    public ScanTask currentTask;
    
    /**
     * Preview beans added by RawReadTask; null until initialize runs.
     */
    public List<FinallyBean> results;
    public Handler mainHandler;
    /**
     * Used only by the folder walk, for .jpg and .jpeg files; every bean it builds gets this
     * handler's first entry.
     */
    public BitmapDecoder fileTypeHandler;
    public boolean enabledFlag = true;
    /**
     * Static, so it is shared by every instance; initialize swaps in a fresh builder, which drops
     * any text logged before it.
     */
    public static StringBuilder log = new StringBuilder();
    public long limit = 100000L;
    public boolean spareFlag = false;
    public boolean extraFlag = false;
    public boolean isProBuild = false;
    public boolean permissionHintPop = false;
    public ResultListener listener = null;
    public DiskDevice scanEngine = null;
    /**
     * Percent in 0..100. executeTask turns it into the byte offset where a raw scan starts, so a
     * new scan of the same device resumes near this point.
     */
    public float progress = 0.0F;
    /**
     * Set to false when a task starts and to true when it ends on its own; the scan loops read
     * ScanTask.paused instead, not this field.
     */
    public boolean paused = false;
    /**
     * Flat list of every handler's entries in handler order; it is never cleared, so each further
     * initialize call appends all entries again.
     */
    public final List<FileInfo> fileTypes = new ArrayList<>();
    /**
     * Cleared by executeTask; tasks add to it while holding its own lock, so readers on other
     * threads should lock it too.
     */
    public final List<FinallyBean> foundFiles = new ArrayList<>();
    public static ScanManager instance = null;
    public long startTime;
    public long endTime;
    public String tag = "打印";
    public FinallyBean currentResult;

    // Returns the singleton, creating it on first use
    public static ScanManager getInstance() {
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }

    /**
     * Calls stopService on the previous instance before replacing it, so its scan thread has ended
     * before the new instance is returned.
     */
    public static ScanManager createInstance() {
        if (instance != null) {
            instance.stopService();
        }
        return instance = new ScanManager();
    }

    public ScanManager() {
        this.startTime = new Date().getTime();
        this.endTime = new Date().getTime();
    }

    public static void appendLog(String s) {
        ScanManager.log.append(s);
        ScanManager.log.append("\n");
    }

    public static String getLog() {
        return log.toString();
    }

    /**
     * Wraps the trace between ">>> " and "<<<" markers so several logged failures stay apart; the
     * cause's trace is appended after the main one.
     */
    public static void logException(Throwable throwable) {
        log.append(">>> ");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        log.append(stringWriter.toString());
        if(throwable.getCause() != null) {
            StringWriter causeWriter = new StringWriter();
            throwable.getCause().printStackTrace(new PrintWriter(causeWriter));
            log.append(causeWriter.toString());
        }
        log.append("<<<\n");
    }

    public void initialize(Context context) {
        this.context = context;
        // Bound to the main looper, so postToUi always runs work on the UI thread, whatever thread
        // calls it.
        this.mainHandler = new Handler(this.context.getMainLooper());
        log = new StringBuilder();
        appendLog("Package name: " + this.context.getPackageName());
        // Any package name containing "pro" as a substring turns on pro mode.
        if(this.context.getPackageName().contains("pro")) {
            this.isProBuild = true;
        }

        this.handlers = new ArrayList<>();
        this.handlers.add(new FileTypeGeneric());
        this.handlers.add(new Mp4PreviewHandler());
        this.handlers.add(new AgreementDialog());
        this.handlers.add(new PermissionDialog());
        this.handlers.add(new BasePresenter());
        this.handlers.add(new ClickListener());
        this.handlers.add(new PhotoRecoverPresenter());
        this.handlers.add(new FileTypeTiff());
        this.handlers.add(new FormatHelperOne());
        this.handlers.add(new DeleteConfirmDialog());
        this.handlers.add(new PhotoDialogUtil());
        this.handlers.add(new AdBanner());
        this.handlers.add(new ClickStatTracker());

        fileTypeHandler = new JpgPreviewHandler();
        // Flattens the entries handler by handler, so the first handler's entries come first, then
        // the second handler's, and so on.
        int i = 0;
        while(i < this.handlers.size()) {
            int j = 0;
            while(true) {
                if(j >= this.handlers.get(i).getEntries().size()) {
                    break;
                }
                this.fileTypes.add(this.handlers.get(i).getEntries().get(j));
                j++;
            }
            i++;
        }

        // Selects the first entry of the first handler that has any; this throws if no handler has
        // entries.
        this.fileTypes.get(0).setSelected(true);
        this.results = new ArrayList<>();
    }

    public Context getAppContext() {
        return this.context;
    }

    /**
     * True from executeTask until the task's run ends (run clears currentTask itself) or until
     * stopTask.
     */
    public boolean isTaskRunning() {
        return this.currentTask != null;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    public void setRootPath(String s) {
        this.rootPath = s;
    }

    public List<FileInfo> getFileTypes() {
        return this.fileTypes;
    }

    public List<FinallyBean> getFoundFileList() {
        return this.foundFiles;
    }

    public void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public ResultListener getListener() {
        return this.listener;
    }

    public List<FinallyBean> getResultList() {
        return this.results;
    }

    public void setCurrentResult(FinallyBean finallyBean) {
        this.currentResult = finallyBean;
    }

    public FinallyBean getCurrentResult() {
        return this.currentResult;
    }

    public float getProgress() {
        return this.progress;
    }

    // Clamps to 0..100; NaN counts as 0
    public void setProgress(float f, boolean isRunning) {
        if(!(f >= 0.0F)) {
            f = 0.0F;
        }

        this.progress = f > 100.0F ? 100.0F : f;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Only RawReadTask moves the offset; during a folder walk this stays 0.
     */
    public long getCurrentOffset() {
        return this.currentTask == null ? 0L : this.currentTask.getOffset();
    }

    public boolean isPaused() {
        return this.paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Acts on the task's volatile flag, which the loops poll every 250 ms; the manager's own
     * paused field is left unchanged.
     */
    public void pauseScan() {
        if(this.currentTask != null) {
            this.currentTask.setPaused(true);
        }
    }

    public void resumeScan() {
        if(this.currentTask != null) {
            this.currentTask.setPaused(false);
        }
    }

    public boolean isScanPaused() {
        return this.currentTask != null && this.currentTask.isPaused();
    }

    public void setFinished(boolean z) {
        this.permissionHintPop = z;
    }

    public void postToUi(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    public void runOnUi(final String s, final boolean z) {
        this.postToUi(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    public boolean isProMode() {
        return this.isProBuild;
    }

    public DiskDevice getScanEngineInstance() {
        return this.scanEngine;
    }

    /**
     * stopTask runs first, so at most one scan thread works on the shared lists and device at a
     * time.
     */
    public void executeTask(String devicePath, String mode) {
        try {
            this.stopTask();
            this.foundFiles.clear();

            this.paused = false;

            // Without a device path the file system is searched for thumbnail caches,
            // otherwise the raw device is read from the current progress position.
            if (TextUtils.isEmpty(devicePath)) {
                currentTask = new ThumbScanTask();
            } else {
                scanEngine = new DiskDevice(devicePath, mode);
                scanEngine.release();
                // Maps the percent to bytes: size 1,000,000 at progress 25.0 gives 250000, which
                // RawReadTask rounds down to 249856 (488 blocks of 512).
                long offset = (long) ((((double) this.scanEngine.getSize()) / 100.0d) * ((double) this.progress));
                if (offset < 0) {
                    offset = 0;
                }
                // At progress 100 the offset would equal the size, so it is pulled back to the
                // last byte.
                if (offset >= this.scanEngine.getSize()) {
                    offset = this.scanEngine.getSize() - 1;
                }
                this.currentTask = new RawReadTask(offset);
            }


            this.scanThread = new Thread(this.currentTask);
            // Priority 1 is Thread.MIN_PRIORITY, so the scan yields to the UI thread.
            this.scanThread.setPriority(1);
            this.scanThread.start();
        } catch(Exception exception) {
            exception.printStackTrace();
            logException(exception);
            // Failures while setting up the scan reach the listener as type 5 with the exception
            // message.
            sendMessage(5, exception.getMessage());
        }
    }

    /**
     * Sets the stop flag, then waits for the thread to leave run. Only after that is the device
     * cleaned up, so it is never closed while the scan thread may still be reading it. An
     * interrupted join is ignored and the task is dropped anyway.
     */
    public void stopTask() {
        try {
            if(this.currentTask != null) {
                this.currentTask.stop();
                try {
                    this.scanThread.join();
                } catch(InterruptedException exception) {
                    ;
                }
                this.currentTask = null;
            }

            // Runs even when the task already ended and cleared itself, so a device left from a
            // finished raw scan is still cleaned up.
            if(this.scanEngine != null) {
                this.scanEngine.cleanup();
                this.scanEngine = null;
            }
        } catch(Exception exception) {
            logException(exception);
            exception.printStackTrace();
        }
    }

    public void stopService() {
        this.stopTask();
        RootShell.exitShell();
    }

    /**
     * The listener is called directly on the calling thread, which for task messages is the scan
     * thread. Types sent here: 2 for periodic raw progress, 3 when a scan ends on its own, 4 for a
     * failed block, 5 for a failed start, 6 for folder-walk status.
     */
    public void sendMessage(int what, String string) {
        Bundle bundle = new Bundle();
        bundle.putInt("msgtype", what);
        if(string != null) {
            bundle.putString("message", string);
        }
        if (this.listener != null) {
            this.listener.onResult(bundle);
        }
    }

    // Background scan that can be paused and stopped
    public abstract class ScanTask implements Runnable {
        /**
         * Byte position of the next 512-byte block in RawReadTask; ThumbScanTask never changes it.
         */
        public long offset = 0L;
        /**
         * volatile, so flags set from the UI thread are seen by the scan thread without locking.
         */
        public volatile boolean paused = false;
        public volatile boolean stopped = false;

        public ScanTask() {
        }

        public void stop() {
            this.stopped = true;
        }

        public boolean isStopped() {
            return this.stopped;
        }

        
        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public long getOffset() {
            return this.offset;
        }

        public boolean isPaused() {
            return this.paused;
        }
    }

    // Reads the device in 512-byte blocks and lets the enabled handlers look for files
    public class RawReadTask extends ScanTask {
        public long lastUpdateTime;

        public RawReadTask(long offset) {
            super();
            // Rounds down to a block boundary; for example 1000 becomes 512.
            this.offset = offset / 512L * 512L;
        }

        @Override
        public void run() {
            try {
                byte[] bytes = new byte[512];
                ScanManager.this.paused = false;
                this.lastUpdateTime = System.currentTimeMillis();

                // A handler takes part only if at least one of its entries is selected; this is
                // decided once per scan, before the first block.
                int i;
                for(i = 0; i < ScanManager.this.handlers.size(); ++i) {
                    ScanManager.this.handlers.get(i).setEnabled(false);
                    for(FileInfo entry : ScanManager.this.handlers.get(i).getEntries()) {
                        if(entry.isSelected()) {
                            ScanManager.this.handlers.get(i).setEnabled(true);
                            break;
                        }
                    }
                }

                // Done once per raw scan, before the first block is read.
                Mp4PreviewHandler.resetSkipCount();

                // -1 never matches a real block offset, so the first failure always counts as a
                // first try.
                long failedOffset = -1L;
                while(!this.stopped) {
                    // While paused the loop only sleeps; stopped is still checked on each pass, so
                    // stopping a paused scan takes at most about 250 ms.
                    if(this.paused) {
                        Thread.sleep(250L);
                        continue;
                    }

                    try {
                        // The seek, the read and the handlers' own device reads stay together
                        // under the device lock, so other code that locks the device cannot move
                        // its position in between.
                        synchronized(ScanManager.this.scanEngine) {
                            ScanManager.this.scanEngine.seek(this.offset);
                            ScanManager.this.scanEngine.readBytes(bytes, 0, 512);

                            for(i = 0; i < ScanManager.this.handlers.size(); ++i) {
                                if(ScanManager.this.handlers.get(i).isEnabled()) {
                                    // A handler returns an entry only when the block matches one
                                    // of its types; the entry must also be selected, so unselected
                                    // types of an enabled handler are dropped here.
                                    FileInfo entry = ScanManager.this.handlers.get(i).createEntry(bytes, ScanManager.this.scanEngine, this.offset);
                                    if(entry != null && entry.isSelected()) {
                                        FinallyBean bean = new FinallyBean(ScanManager.this.handlers.get(i), entry, this.offset);
                                        FinallyBean previewBean = new FinallyBean(ScanManager.this.handlers.get(i), entry, this.offset);
                                        // Both beans start with the same handler, entry and offset
                                        // and are filled by the handler. The main bean is kept
                                        // only when its size is positive; the preview joins
                                        // results only when the main bean was kept and the
                                        // preview's own size is positive too.
                                        ScanManager.this.handlers.get(i).decodeWithOptions(ScanManager.this.scanEngine, bean, previewBean);
                                        if(bean.getFileSize() > 0L) {
                                            synchronized(ScanManager.this.getFoundFileList()) {
                                                ScanManager.this.getFoundFileList().add(bean);
                                                if(previewBean.getFileSize() > 0L) {
                                                    ScanManager.this.results.add(previewBean);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // The offset only advances after a block was processed without an
                        // exception. If an exception is thrown, the catch below runs and the same
                        // block is read again on the next pass; a block that fails twice in a row
                        // is skipped.
                        this.offset += 512L;
                        // The loop ends once the block at the current offset would pass the
                        // size. With size 2048, blocks 0, 512, 1024 and 1536 are read, and the scan
                        // ends when the offset becomes 2048.
                        if(this.offset + 512L > ScanManager.this.scanEngine.getSize()) {
                            break;
                        }

                        // Sends at most one progress message per 500 ms, then sleeps 10 ms to give
                        // the listener time.
                        if(System.currentTimeMillis() - this.lastUpdateTime > 500L) {
                            this.lastUpdateTime = System.currentTimeMillis();
                            ScanManager.this.sendMessage(2, (String)null);
                            Thread.sleep(10L);
                        }
                    } catch(Exception e) {
                        ScanManager.logException(e);
                        e.printStackTrace();
                        Thread.sleep(400L);
                        ScanManager.this.sendMessage(4, e.getMessage());
                        // Example: block 4096 throws, so failedOffset becomes 4096 and the block
                        // is read again. If it throws again the offset moves to 4608, and the scan
                        // ends when that block would pass the device size.
                        if(this.offset == failedOffset) {
                            this.offset += 512L;
                            if(this.offset + 512L > ScanManager.this.scanEngine.getSize()) {
                                break;
                            }
                        } else {
                            failedOffset = this.offset;
                        }
                    }
                }
            } catch(Exception e) {
                ScanManager.logException(e);
                e.printStackTrace();
            }

            // Type 3 goes out only when the scan ended by itself (end of device or an error), not
            // after stop.
            if(!this.stopped) {
                ScanManager.this.paused = true;
                ScanManager.this.sendMessage(3, (String)null);
            }

            // Clears the slot so isTaskRunning turns false once the scan ends on its own.
            ScanManager.this.currentTask = null;
        }
    }

    // Walks the storage volumes looking for thumbnail caches
    public class ThumbScanTask extends ScanTask {
        public long lastUpdateTime;
        public String[] mediaExtensions = {".png", ".tif", ".tiff", ".3gp", ".mp3", ".wma", ".mp4", ".m4v", ".mov", ".avi", ".wav", ".flv", ".f4v", ".m4v", ".ogg", ".ogv"};

        public ThumbScanTask() {
            super();
        }

        @Override
        public void run() {
            try {
                ScanManager.this.paused = false;
                this.lastUpdateTime = System.currentTimeMillis();
                // When a root path is set it replaces every detected volume, so only that tree is
                // walked.
                List<String> storagePaths = FileUtils2.listStoragePaths(ScanManager.this.getAppContext());

                if (!TextUtils.isEmpty(ScanManager.this.getRootPath())) {
                    storagePaths.clear();
                    storagePaths.add(ScanManager.this.getRootPath());
                }

                for (String volumePath : storagePaths) {
                    StringBuilder volumeLog = new StringBuilder();
                    volumeLog.append(">>> Volume detected: ").append(volumePath);
                }

                ArrayList<String> thumbDbPaths = new ArrayList<>();
                for (String volumePath : storagePaths) {
                    // Every volume starts at depth 0 with mode true, so run only uses the
                    // thumbnail-cache branch of scanFolder.
                    this.scanFolder(new File(volumePath), 0, thumbDbPaths, true);
                }

                StringBuilder foundLog = new StringBuilder();
                foundLog.append(">>> Thumb DBs found: ").append(thumbDbPaths.size());
            } catch (Exception e) {
                ScanManager.logException(e);
                e.printStackTrace();
            }

            if (!this.stopped) {
                ScanManager.this.paused = true;
                ScanManager.this.sendMessage(3, (String)null);
            }

            ScanManager.this.currentTask = null;
        }

        /**
         * Depths 0 to 12 are listed, so at most 13 folder levels below a start folder are visited.
         * An exception ends only the current folder's listing; the parent call goes on with its
         * next file.
         */
        public final void scanFolder(File path, int currentDepth, List<String> fileList, boolean mode) {
            StringBuilder folderLog = new StringBuilder();
            folderLog.append("scanFolder:").append(path.getAbsolutePath());
            if (currentDepth <= 12) {
                if (!this.stopped) {
                    try {
                        // listFiles gives null for unreadable folders, which are then skipped.
                        File[] fileArray = path.listFiles();

                        if (fileArray != null) {
                            int fileCount = fileArray.length;

                            for(int j = 0; j < fileCount && !this.stopped; ++j) {
                                File file = fileArray[j];

                                // Pausing is checked before each file; a stop also breaks this
                                // wait.
                                while(this.paused && !this.stopped) {
                                    Thread.sleep(250L);
                                }

                                if (System.currentTimeMillis() - this.lastUpdateTime > 500L) {
                                    this.lastUpdateTime = System.currentTimeMillis();
                                    ScanManager.this.sendMessage(6, "Scanning " + path.getPath());
                                    Thread.sleep(10L);
                                }

                                if (!file.isDirectory()) {
                                    String absolutePath = file.getAbsolutePath();
                                    String filePath = absolutePath.toLowerCase(Locale.ROOT);
                                    int searchResult;
                                    if (mode) {
                                        // Every file goes to FileSearcher. The path is recorded
                                        // only if it contains ".thumb" or "imgcache", the search
                                        // returned more than 0, and fewer than 100 paths have been
                                        // recorded.
                                        searchResult = FileSearcher.search(file, ScanManager.this, this);
                                        if ((filePath.contains(".thumb") || filePath.contains("imgcache")) && searchResult > 0 && fileList.size() < 100) {
                                            fileList.add(absolutePath);
                                        }
                                    } else if (!fileList.contains(absolutePath)) {
                                        if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
                                            FinallyBean bean =
                                                    new FinallyBean(ScanManager.this.fileTypeHandler, (FileInfo) ScanManager.this.fileTypeHandler.getEntries().get(0), 0L);
                                            bean.setPath(absolutePath);
                                            // The JPEG is read from its path, with no device; the
                                            // bean is kept only if a positive size results.
                                            ScanManager.this.fileTypeHandler.storeEntry((DiskDevice) null, bean);
                                            if (bean.getFileSize() > 0L) {
                                                synchronized (ScanManager.this.getFoundFileList()) {
                                                    ScanManager.this.getFoundFileList().add(bean);
                                                }
                                            }
                                        } else if (!this.hasMediaExtension(filePath)) {
                                            folderLog = new StringBuilder();
                                            folderLog.append("scanFolder:toLowerCase : ").append(filePath);
                                            FileSearcher.search(file, ScanManager.this, this);
                                        }
                                    }
                                } else {
                                    // Folders matched by isMapsFolder are not entered, nor is
                                    // anything below them.
                                    if (this.isMapsFolder(file)) {
                                        continue;
                                    }

                                    this.scanFolder(file, currentDepth + 1, fileList, mode);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        }

        /**
         * endsWith is case-sensitive, so callers pass an already lowercased name, as scanFolder
         * does.
         */
        public final boolean hasMediaExtension(String fileName) {
            String[] extensions = this.mediaExtensions;
            int length = extensions.length;

            for(int i = 0; i < length; ++i) {
                String mediaExtension = extensions[i];
                if(fileName.endsWith(mediaExtension)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * The test looks at the whole path, so
         * "/storage/emulated/0/Android/data/com.google.android.apps.maps/cache" matches, and so
         * does any folder below one whose path already contains both parts.
         */
        public final boolean isMapsFolder(File f) {
            String lowerPath = f.getAbsolutePath().toLowerCase(Locale.ROOT);
            return lowerPath.contains("com.google") && lowerPath.contains("maps");
        }
    }
}
