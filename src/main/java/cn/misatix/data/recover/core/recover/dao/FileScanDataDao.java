/*
 * Finds files on device storage whose extension is in a format list and whose size exceeds a
 * minimum, collects them into a shared selectable list and reports progress through LiveData. Scan
 * requests are queued and run one at a time on a single consumer thread. Each run spreads
 * directory walks over a pool of at most five threads, using plain File listing or, in document
 * mode, a DocumentFile tree for Android/data. A watchdog ends a run once no task has been
 * submitted and no file has matched for the timeout period, releasing the semaphore the scanning
 * thread waits on. The shared static stop flag is checked throughout, so a stop request makes
 * walks, adds and state posts return early. Further helpers classify single files as JPEG, PNG or
 * cache thumbnails against the include flags and the configured picture format.
 */
package cn.misatix.data.recover.core.recover.dao;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;

import app.cache.CacheOptions;
import core.AppContext;
import dispatcher.Submitter;
import app.media.DocumentFileHelper;
import scanpath.ScanFilePathUtil;
import storage.ImageFileUtils;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;

/**
 * createInstance stores a new object in the static field on each call, replacing any earlier one.
 * The constructor starts the queue consumer at once, so scan requests can be queued as soon as the
 * object exists.
 */
public class FileScanDataDao {

    public static FileScanDataDao instance;
    /**
     * Runs QueueConsumerTask for the object's lifetime. Scans run on this thread, so startScanning
     * blocks it while waiting on the semaphore.
     */
    public ExecutorService searchExecutor = Executors.newSingleThreadExecutor();
    public final Application application;
    public static final String labelConstant = "打印";

    /**
     * Include flags read by the single-file classifiers below; JPEG starts on and PNG starts off.
     */
    public AtomicBoolean includeJpeg = new AtomicBoolean(true);
    public AtomicBoolean includePng = new AtomicBoolean(false);
    /**
     * Files must be strictly larger than this, so a file of exactly 30720 bytes is skipped.
     */
    public AtomicLong minFileSize = new AtomicLong(30720L); // Default 30KB
    /**
     * Recreated by each startScanning and set back to null after it, so submitScanTask drops tasks
     * that arrive outside a run.
     */
    public ExecutorService scanThreadPool = null;
    public AtomicBoolean scanning = new AtomicBoolean(false);

    public static final String hiddenDirName = "数据中心";
    /**
     * Pending scan requests; the consumer trims this to the newest one after each run.
     */
    public LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();

    /**
     * Static, so one stop request affects every instance; startScanning clears it at the start of
     * each run.
     */
    public static AtomicBoolean stopFlag = new AtomicBoolean(false);
    /**
     * Set to false when a run starts and to true by the watchdog; ScanRunnable posts the final
     * state only when it is true.
     */
    public boolean scanFinished;
    /**
     * postScanState changes the value already held, so it has no effect until some state has been
     * posted here.
     */
    public MutableLiveData<ImageScan> scanLiveData = new MutableLiveData<>();
    public AtomicInteger fileCounter = new AtomicInteger(0);

    /**
     * Starts with zero permits; the watchdog's single release is what lets startScanning continue.
     */
    public Semaphore completionSemaphore = new Semaphore(0);
    public static final long defaultScanTimeout = 2000L;
    /**
     * Time of the latest task submission or file match; the watchdog measures idle time from it.
     */
    public AtomicLong lastActivityTime = new AtomicLong(0);
    public AtomicLong timeCounter = new AtomicLong(0);
    public AtomicInteger selectedCount = new AtomicInteger(0);
    /**
     * Number of directory tasks submitted, sent as the position in CHANGE and CHECK states.
     * startScanning does not reset it; only clearFileList does.
     */
    public int taskCount = 0;
    public long scanTimeoutMillis = defaultScanTimeout;
    /**
     * Holds lowercase extensions without a dot, e.g. "jpg". Matching lowercases the file's
     * extension before the lookup, so an entry such as "JPG" never matches.
     */
    public List<String> formatList = new ArrayList<>();
    /**
     * Cap on collected files; 0 means no cap.
     */
    public int maxCount = 0;
    public List<String> storagePaths = new ArrayList<>();
    /**
     * Filled from pool threads; the compound check-and-add in addFile also locks on it.
     */
    public List<FileSelectBean> fileList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Android/data subpaths used in document mode; a DocumentScanTask directory is walked only if
     * it contains or lies inside one of them.
     */
    public List<String> androidDataDirs = new ArrayList<>();
    public String fileType;
    public String childFileType;

    /**
     * Substrings built from the file types; a file whose path contains any of them is not added.
     */
    public List<String> excludedPaths = new ArrayList<>();

    /**
     * Folder suffixes taken from wildcard storage entries. Once a list is non-empty, files under
     * the WeChat package (or QQ/TIM for the second list) are accepted only inside one of its
     * entries.
     */
    public List<String> wechatPaths = new ArrayList<>();
    public List<String> qqPaths = new ArrayList<>();

    public FileScanDataDao(Application application) {
        this.application = application;
        this.startSearchThread();
    }


    /**
     * Matches by substring on the lowercased type, so "vfat" passes through "fat" and "ext4"
     * through "ext", while "sdcardfs" fails. Locale.ROOT keeps the lowering independent of the
     * device language.
     */
    public final boolean isSupportedFileSystem(String fileSystemType) {
        String typeLower = fileSystemType.toLowerCase(Locale.ROOT);
        
        return typeLower.contains("fat") ||    // 基础文件系统
                typeLower.contains("ext") ||    // Linux系统文件系统
                typeLower.contains("ntfs") ||   // Windows文件系统
                typeLower.contains("btrfs") ||  // Linux高级文件系统
                typeLower.contains("yaffs") ||  // 嵌入式文件系统
                typeLower.contains("fuseblk") ||// 通用块设备
                typeLower.contains("usbfs") ||  // USB文件系统
                typeLower.contains("iso9660") ||// 光盘文件系统
                typeLower.contains("f2fs") ||   // 闪存优化文件系统
                typeLower.contains("hfs");      // Mac文件系统
    }


    /**
     * Chooses the suffix from the lowercased extension first and calls ImageFileUtils.getSuffix
     * only for other extensions. The image flag comes from isFileTypeMatch, not from the include
     * flags.
     */
    public final CacheOptions buildFileInfoByExtension(File file) {
        CacheOptions info = new CacheOptions();
        String normalizedPath = file.getAbsolutePath().toLowerCase();
        String extension = FileUtils.getFileExtension(normalizedPath);
        String filePath = file.getName();

        switch (extension) {
            case "jpg":
            case "jpeg":
            // hwbk files are labelled JPEG by extension alone.
            case "hwbk":
                info.setSuffix(ImageSuffix.JPEG)
                        .setCache(false);
                break;
            case "png":
                info.setSuffix(ImageSuffix.PNG)
                        .setCache(false);
                break;
            case "gif":
                info.setSuffix(ImageSuffix.GIF)
                        .setCache(false);
                break;
            case "webp":
                info.setSuffix(ImageSuffix.WEBP)
                        .setCache(false);
                break;
            default:
                // Only the file name is tested here. For example, "img.thumb0" has extension
                // "thumb0", lands in this branch and becomes a cached JPEG because its name
                // contains ".thumb".
                if (filePath.toLowerCase().contains("cache") || filePath.toLowerCase().contains(".thumb") || filePath.toLowerCase().contains("gallery3d")) {
                    info.setSuffix(ImageSuffix.JPEG)
                            .setCache(true);
                } else {
                    // Any other name takes its suffix from ImageFileUtils.getSuffix on the full
                    // path.
                    ImageSuffix identifiedSuffix = ImageFileUtils.getSuffix(file.getAbsolutePath());

                    boolean jpegEnabled = includeJpeg.get() && identifiedSuffix == ImageSuffix.JPEG;
                    if (!jpegEnabled && includePng.get() && identifiedSuffix == ImageSuffix.PNG) {
                        // PNG format is enabled
                    }

                    info.setSuffix(identifiedSuffix);
                }
                break;
        }

        // setCache must already have run, because the match depends on isCache().
        info.setImage(isFileTypeMatch(info.isCache(), file));
        return info;
    }

    /**
     * Unlike buildFileInfoByExtension, the image flag here comes from includeJpeg and includePng.
     * isThumbnail selects between two separate rule sets.
     */
    public final CacheOptions buildFileInfo(File file, boolean isThumbnail) {
        CacheOptions info = new CacheOptions();
        String absolutePath = file.getAbsolutePath();
        String normalizedPath = absolutePath.toLowerCase();

        // Anything under the hidden directory is never treated as an image, whatever its type.
        if (normalizedPath.contains(hiddenDirName.toLowerCase())) {
            info.setSuffix(ImageSuffix.UNKNOWN);
            info.setImage(false);
            return info;
        }

        // In thumbnail mode, a file counts only if its path mentions thumb, cache or gallery3d and
        // isImageAccepted rejects it. Such a file is labelled JPEG, and it is marked an image only
        // while includeJpeg is on.
        if (isThumbnail) {
            if ((normalizedPath.contains("thumb") || normalizedPath.contains("cache") || normalizedPath.contains("gallery3d"))
                    && !isImageAccepted(file)) {
                info.setSuffix(ImageSuffix.JPEG);
                info.setImage(includeJpeg.get());
            } else {
                info.setImage(false);
            }
        } else {
            if (normalizedPath.endsWith(".jpg") || normalizedPath.endsWith(".jpeg")) {
                info.setSuffix(ImageSuffix.JPEG);
                boolean result = includeJpeg.get();
                info.setImage(result);
            } else if (normalizedPath.endsWith(".png")) {
                info.setSuffix(ImageSuffix.PNG);
                boolean result = includePng.get();
                info.setImage(result);
            } else if (normalizedPath.endsWith(".gif")) {
                info.setSuffix(ImageSuffix.GIF);
                info.setImage(false);
            } else if (normalizedPath.endsWith(".webp")) {
                info.setSuffix(ImageSuffix.WEBP);
                info.setImage(false);
            } else {
                // For an unknown extension, the file is accepted only when the detected type's
                // flag is on. For example, a file detected as PNG stays rejected while includePng
                // is false.
                ImageSuffix detectedSuffix = ImageFileUtils.getSuffix(absolutePath);
                boolean result = false;

                if (includeJpeg.get() && detectedSuffix == ImageSuffix.JPEG) {
                    result = true;
                }
                if (includePng.get() && detectedSuffix == ImageSuffix.PNG) {
                    result = true;
                }

                info.setSuffix(detectedSuffix);
                info.setImage(result);
            }
        }

        return info;
    }


    /**
     * Tries the extension test first and calls ImageFileUtils.getSuffix only when that fails. With
     * includePng off, "a.png" fails the extension test and is still rejected if detection reports
     * PNG. A name that fails can still pass if getSuffix reports JPEG and includeJpeg is on.
     */
    public final boolean isImageAccepted(File file) {
        String path = file.getAbsolutePath();
        String lowerPath = path.toLowerCase();

        boolean isValid = false;
        if (includeJpeg.get() && (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg"))) {
            isValid = true;
        }
        if (includePng.get() && !isValid && lowerPath.endsWith(".png")) {
            isValid = true;
        }
        if (isValid) {
            return isValid;
        }
        ImageSuffix suffix = ImageFileUtils.getSuffix(path);
        if (includeJpeg.get() && suffix == ImageSuffix.JPEG) {
            isValid = true;
        }
        if (includePng.get() && suffix == ImageSuffix.PNG) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Compares against the configured picture format, lowercased, where "全部" accepts everything.
     * Cache files are handled as JPEG, so they match only "全部" or "jpg". Other files need an equal
     * extension: config "PNG" matches "a.png", and config "jpg" does not match "b.jpeg".
     */
    public final boolean isFileTypeMatch(boolean isCache, File file) {
        String configValue = SimplifySetConfigUtil.getScanerPicForamt().toLowerCase();
        if (isCache) {
            if (configValue.equals("全部")) {
                return true;
            }
            if (configValue.equals("jpg")) {
                return true;
            }
            return false;
        }
        if (configValue.equals("全部")) {
            return true;
        }
        String fileExtension = FileUtils.getFileExtension(file).toLowerCase();
        return fileExtension.equals(configValue);
    }

    /**
     * This is a substring test, so an entry also excludes any longer path containing it; an empty
     * list excludes nothing.
     */
    public final boolean isPathNotExcluded(String path) {
        for (String excludedPath : excludedPaths) {
            if (path.contains(excludedPath))
                return false;
        }
        return true;
    }

    public static FileScanDataDao createInstance(Application application) {
        instance = new FileScanDataDao(application);
        return instance;
    }

    /**
     * Only raises the shared flag. Running tasks see it at their next check, and the watchdog
     * leaves its loop within about one 500 ms sleep.
     */
    public void requestStop() {
        stopFlag.set(true);
    }

    public void stopScan() {
        requestStop();
    }

    public final void parseExcludedPaths() {
        List<String> markedForCleanup = new ArrayList<>();
        List<String> excludedPaths = new ArrayList<>();

        for (String path : this.storagePaths) {
            if (path.contains("com.tencent.mm") && path.contains("/*/")) {
                String exclusionPath = path.substring(path.indexOf("/*/") + 2);
                wechatPaths.add(exclusionPath);
                markedForCleanup.add(path);
            }
            if (path.contains("com.tencent.mobileqq") && path.contains("/*/")) {
                String qqExclusion = path.substring(path.indexOf("/*/") + 2);
                qqPaths.add(qqExclusion);
                excludedPaths.add(path);
            }
        }

        if (!ListUtils.isNullOrEmpty(markedForCleanup)) {
            storagePaths.removeAll(markedForCleanup);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm");
        }
        if (!ListUtils.isNullOrEmpty(excludedPaths)) {
            storagePaths.removeAll(excludedPaths);
            storagePaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq");
        }
    }

    /**
     * Keeps the counter from going below zero, e.g. deselecting at a count of 0 leaves 0. A fresh
     * CLICK state is posted rather than the current one being changed.
     */
    public void setItemSelected(boolean isSelected, ImageInfo item) {
        item.setSelect(isSelected);
        if (isSelected) {
            selectedCount.incrementAndGet();
        } else {
            if (selectedCount.decrementAndGet() < 0) {
                selectedCount.set(0);
            }
        }
        scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CLICK));
    }

    public int getSelectedCount() {
        return selectedCount.get();
    }

    /**
     * Resets taskCount along with the list, so positions in later CHANGE posts count from zero;
     * the selection counter is left as it is.
     */
    public void clearFileList() {
        if (fileList != null) {
            fileList.clear();
        }
        taskCount = 0;
    }

    public final void startSearchThread() {
        searchExecutor.execute(new QueueConsumerTask());
    }

    /**
     * Runs one scan synchronously on the calling thread. It blocks on the semaphore until the
     * watchdog judges the scan idle, then stops the pool and posts a CHANGE state.
     */
    public final void startScanning(List<String> paths) {
        stopFlag.set(false);
        // Each run gets a fresh zero-permit semaphore, which the watchdog started below releases.
        completionSemaphore = new Semaphore(0);

        // Pool size is the core count capped at five, e.g. 8 cores give 5 threads and 4 cores give
        // 4.
        int cores = Runtime.getRuntime().availableProcessors();
        if (cores > 5) {
            cores = 5;
        }

        ExecutorService timeoutExecutor = Executors.newSingleThreadExecutor();
        scanThreadPool = Executors.newFixedThreadPool(cores);

        // Activity is stamped before the watchdog starts; with a stale timestamp from an earlier
        // run, its loop condition would fail at once and end the scan immediately.
        lastActivityTime.set(System.currentTimeMillis());
        timeoutExecutor.execute(new ScanTimeoutTask());

        // When DocumentFileHelper.isDocumentMode() is true, ordinary paths are still walked with
        // File. Every path under Android/data is instead reached through one DocumentScanTask on
        // the Android/data tree URI, narrowed by androidDataDirs.
        if (DocumentFileHelper.isDocumentMode()) {
            List<String> legacyPaths = new ArrayList<>();
            List<String> scopedPaths = new ArrayList<>();

            for (String path : paths) {
                if (path.contains("Android/data")) {
                    scopedPaths.add(path);
                } else {
                    legacyPaths.add(path);
                }
            }

            if (!ListUtils.isNullOrEmpty(legacyPaths)) {
                for (String dirPath : legacyPaths) {
                    File directory = new File(dirPath);
                    if (directory.exists() && directory.isDirectory()) {
                        submitScanTask(new FileScanTask(directory));
                    }
                }
            }

            this.androidDataDirs = scopedPaths;
            String basePath = DocumentFileHelper.rootPath + "Android/data";
            String documentUri = DocumentFileHelper.toDocumentPath(basePath);

            DocumentFile documentDir = DocumentFile.fromTreeUri(AppContext.getContext(), Uri.parse(documentUri));
            submitScanTask(new DocumentScanTask(documentDir));

        } else {
            for (String path : paths) {
                File directory = new File(path);
                if (directory.exists() && directory.isDirectory()) {
                    submitScanTask(new FileScanTask(directory));
                }
            }
        }

        try {
            // Waits until the watchdog releases; an interrupt skips the wait and goes straight to
            // shutdown.
            completionSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // shutdownNow interrupts tasks still walking, and nulling the field makes late
        // submitScanTask calls return without queuing anything.
        scanThreadPool.shutdownNow();
        scanThreadPool = null;
        timeoutExecutor.shutdown();

        postScanState(true);
    }

    /**
     * Each submission counts as activity, so a deep tree keeps the watchdog waiting while new
     * directories keep appearing. The count is raised under the object's lock because several pool
     * threads submit at once.
     */
    public final void submitScanTask(Runnable task) {
        if (stopFlag.get()) {
            return;
        }

        lastActivityTime.set(System.currentTimeMillis());

        ExecutorService service = scanThreadPool;
        if (service == null || service.isShutdown()) {
            return;
        }

        synchronized (this) {
            taskCount++;
        }
        service.execute(task);
    }


    public void setScanFinished(boolean isFinished) {
        this.scanFinished = isFinished;

    }

    public void setMinFileSize(long size) {
        minFileSize.set(size);
    }

    /**
     * Uses the same extension test as the scan tasks, without their size check.
     */
    public final boolean isFormatAllowed(File pathname) {
        String extension = FileUtils.getFileExtension(pathname).toLowerCase();
        if (formatList.contains(extension))
            return true;
        return false;
    }

    public boolean isScanFinished() {
        return this.scanFinished;
    }

    public boolean isScanning() {
        return scanning.get();
    }

    /**
     * Changes the current LiveData value in place to ADD_DATA; nothing is posted once a stop is
     * requested.
     */
    public final void postAddDataState() {
        if (stopFlag.get()) {
            return;
        }
        ImageScan current = scanLiveData.getValue();
        scanLiveData.postValue(
                current.setState(ImageScan.ImageScanState.ADD_DATA));
    }

    /**
     * The scan tasks call run directly, so this executes on the scanning thread. After addFile,
     * whether or not the file was added, a CHANGE post is handed to Submitter.
     */
    public class FileAddTask implements Runnable {
        public File file;

        public FileAddTask(File file) {
            this.file = file;
        }

        @Override
        public void run() {
            addFile(this.file);

            // Report the new item through the dispatcher
            Submitter.submit(() -> notifyFinished());
        }

        public void notifyFinished() {
            postScanState(false);
        }
    }

    /**
     * Counterpart of FileAddTask for document-tree entries.
     */
    public class DocumentAddTask implements Runnable {
        public DocumentFile file;

        public DocumentAddTask(DocumentFile file) {
            this.file = file;
        }

        @Override
        public void run() {
            addDocumentItem(this.file);

            // Report the new item through the dispatcher
            Submitter.submit(() -> notifyFinished());
        }

        public void notifyFinished() {
            postScanState(false);
        }
    }

    /**
     * A path under the WeChat package passes if wechatPaths is empty or the path contains one of
     * its entries. QQ and TIM paths are checked against qqPaths the same way, and any other path
     * passes. With wechatPaths ["/MicroMsg"], ".../com.tencent.mm/MicroMsg/a.jpg" passes and
     * ".../com.tencent.mm/cache/a.jpg" does not.
     */
    public final boolean isPathAllowed(String path) {
        if (path.contains("/com.tencent.mm")) {
            if (ListUtils.isNullOrEmpty(wechatPaths)) {
                return true;
            }
            for (String exclusion : wechatPaths) {
                if (path.contains(exclusion))
                    return true;
            }
            return false;
        }
        if (path.contains("/com.tencent.mobileqq") || path.contains("/com.tencent.tim")) {
            if (ListUtils.isNullOrEmpty(qqPaths)) {
                return true;
            }
            for (String exclusion : qqPaths) {
                if (path.contains(exclusion))
                    return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Adds a file only when no stop is requested, it is non-empty, no excluded substring matches
     * and isPathAllowed passes. The cap check and the add share the list lock, so concurrent
     * adders cannot exceed maxCount; with maxCount 100 the 101st file is dropped. Any exception is
     * logged and the file skipped.
     */
    public final void addFile(File file) {
        try {
            FileSelectBean fileItem = new FileSelectBean();
            fileItem.setFile(file);
            fileItem.setSelected(false);

            if (!stopFlag.get() && file.length() > 0) {
                if (!isPathNotExcluded(file.getPath()) || !isPathAllowed(file.getPath())) {
                    return;
                }
                synchronized (fileList) {
                    if (maxCount != 0 && fileList.size() >= maxCount) {
                        return;
                    }
                    fileList.add(fileItem);
                }
                refreshScanState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same rules as addFile, but the size comes from the DocumentFile and the path
     * from converting its URI to a File. Any exception in these steps is logged and the entry
     * skipped.
     */
    public final void addDocumentItem(DocumentFile documentFile) {
        try {
            FileSelectBean fileItem = new FileSelectBean();
            File file = UriUtils.uri2File(documentFile.getUri());
            fileItem.setFile(file);
            fileItem.setSelected(false);

            if (!stopFlag.get() && documentFile.length() > 0) {
                if (!isPathNotExcluded(fileItem.getFile().getPath()) || !isPathAllowed(fileItem.getFile().getPath())) {
                    return;
                }
                synchronized (fileList) {
                    if (maxCount != 0 && fileList.size() >= maxCount) {
                        return;
                    }
                    fileList.add(fileItem);
                }
                refreshScanState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends CHANGE with the current taskCount as its position by changing the value already held.
     * It does nothing until START_SCAN or another state has been posted.
     */
    public final void postScanState(boolean isFinished) {
        if (stopFlag.get()) {
            return;
        }

        int currentCount = taskCount;
        if (scanLiveData.getValue() == null) {
            return;
        }
        scanLiveData.postValue(
                scanLiveData.getValue().setState(ImageScan.ImageScanState.CHANGE).setPosition(currentCount));
    }

    public final void refreshScanState() {
        postScanState(false);
    }

    public void setFormatList(List<String> formats) {
        this.formatList = formats;
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public void deselectAll() {
        setAllSelected(false);
    }

    /**
     * The counter is set to the list size rather than counted item by item. Both branches post a
     * new CHECK state carrying taskCount.
     */
    public final void setAllSelected(final boolean isSelected) {
        if (isSelected) {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i) != null) {
                    fileList.get(i).setSelected(true);
                }
            }
            selectedCount.set(fileList.size());
            scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CHECK).setPosition(taskCount));
        } else {
            for (int i = 0; i < fileList.size(); i++) {
                if (fileList.get(i) != null) {
                    fileList.get(i).setSelected(false);
                }
            }
            selectedCount.set(0);
            scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CHECK).setPosition(taskCount));
        }
    }


    public List<FileSelectBean> getFileList() {
        return fileList;
    }

    /**
     * Copies the elements into a new list, so later changes to the caller's list do not reach the
     * scan.
     */
    public void setStoragePaths(List<String> paths) {
        this.storagePaths = new ArrayList<>();
        this.storagePaths.addAll(paths);
    }

    public MutableLiveData<ImageScan> getLiveData() {
        return scanLiveData;
    }

    /**
     * Configured paths take precedence and are returned after wildcard rewriting. Otherwise the
     * volume list comes from StorageManager's getVolumePaths, looked up by reflection, and any
     * failure is logged. If nothing was found, the primary external storage directory is used.
     * Results stay in storagePaths, so later calls take the first branch.
     */
    public List<String> getStoragePaths(Context context) {
        if (!ListUtils.isNullOrEmpty(storagePaths)) {
            parseExcludedPaths();
            return storagePaths;
        }
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            Method getVolumePathsMethod = StorageManager.class.getMethod("getVolumePaths");
            String[] paths = (String[]) getVolumePathsMethod.invoke(storageManager, new Object[0]);

            if (paths != null && paths.length > 0) {
                this.storagePaths.addAll(Arrays.asList(paths));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        if (storagePaths.size() == 0) {
            if (Environment.getExternalStorageDirectory() != null) {
                this.storagePaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
        }
        return storagePaths;
    }

    /**
     * Rebuilds the exclusion list from the pair on every call, replacing the previous one.
     */
    public void setFileTypes(String fileType, String childFileType) {
        this.fileType = fileType;
        this.childFileType = childFileType;
        this.excludedPaths = ScanFilePathUtil.buildExcludeList(fileType, childFileType);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Posts START_SCAN at once, giving postScanState a value to work on, then queues the scan for
     * the consumer thread.
     */
    public void startScan() {
        scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.START_SCAN));
        enqueueScan();
    }

    /**
     * The queue is unbounded, so put returns without waiting.
     */
    public void enqueueScan() {
        try {
            taskQueue.put(new ScanRunnable());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the consumer thread and holds it for the whole scan, so queued requests wait. STOP
     * or END_SCAN is posted only if the watchdog marked the scan finished.
     */
    public class ScanRunnable implements Runnable {
        @Override
        public void run() {
            try {
                scanning.set(true);
                scanFinished = false;
                scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.SCANNING));

                startScanning(getStoragePaths(application.getApplicationContext()));

                if (scanFinished) {
                    scanLiveData.postValue(new ImageScan().setState(
                            stopFlag.get() ? ImageScan.ImageScanState.STOP : ImageScan.ImageScanState.END_SCAN));
                }
            } catch (Exception e) {
                scanning.set(false);
            }
            scanning.set(false);
        }
    }

    /**
     * The loop ends only through an exception, such as an interrupt while waiting in take.
     */
    public class QueueConsumerTask implements Runnable {
        @Override
        public void run() {
            try {
                while (true) {
                    Runnable task = taskQueue.take();

                    if (task != null) {
                        task.run();
                    }

                    // Keep only the most recent pending request
                    while (taskQueue.size() > 1) {
                        // For example, if requests A, B and C are queued during a scan, A and B
                        // are dropped and C runs next.
                        taskQueue.poll();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Polls every 500 ms, so with the default timeout a run ends roughly 2000 to 2500 ms after the
     * last activity. With last activity at t=0, the checks at 500, 1000 and 1500 ms keep waiting,
     * and the first check at or past 2000 ms exits.
     */
    public class ScanTimeoutTask implements Runnable {
        @Override
        public void run() {
            while (System.currentTimeMillis() - lastActivityTime.get() < scanTimeoutMillis && !stopFlag.get()) {
                try {
                    Thread.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // When no activity for the timeout period (or stopped), allow the scanning thread to continue
            scanFinished = true;
            // The release comes after scanFinished is set, so ScanRunnable sees true once
            // startScanning returns.
            completionSemaphore.release();
        }
    }

    /**
     * accept(File) takes a regular file only if its name contains "cache", "thumb" and "gallery3d"
     * and isImageAccepted rejects it. An accepted image is refused by the second test even when
     * the first passes.
     */
    public class ThumbnailFileFilter implements IOFileFilter {

        @Override
        public boolean accept(File file) {
            if (!file.isFile()) {
                return false;
            }

            String filePath = file.getName();
            boolean shouldAccept = filePath.contains("cache") && filePath.contains("thumb") &&
                    filePath.contains("cache") &&
                    (filePath.contains("gallery3d") || isImageAccepted(file));

            if (stopFlag.get() || isImageAccepted(file)) {
                return false;
            }

            return shouldAccept;
        }

        /**
         * Rejects every child of a directory whose path contains the hidden directory name or
         * "tencent", ignoring case.
         */
        @Override
        public boolean accept(File parentDir, String childFileName) {
            String fullPath = parentDir.getAbsolutePath();
            return !stopFlag.get() &&
                    !fullPath.toLowerCase().contains(hiddenDirName.toLowerCase()) &&
                    !fullPath.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    /**
     * Accepts regular files strictly larger than minFileSize; the directory form uses the same
     * hidden-directory and tencent exclusions as ThumbnailFileFilter.
     */
    public class FileSizeFilter implements IOFileFilter {

        @Override
        public boolean accept(File file) {
            return !stopFlag.get() &&
                    file.isFile() &&
                    file.length() > minFileSize.get();
        }

        @Override
        public boolean accept(File parentDir, String childFileName) {
            String fullPath = parentDir.getAbsolutePath();
            return !stopFlag.get() &&
                    !fullPath.toLowerCase().contains(hiddenDirName.toLowerCase()) &&
                    !fullPath.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    /**
     * Accepts any directory until ImageScanDataDao.searchStopped is set; it reads that class's
     * flag, not this class's stopFlag.
     */
    public static final class MyDirectoryFileFilter extends AbstractFileFilter implements Serializable {

        private static final long serialVersionUID = -991394813941491234L;
        private boolean cache;

        public MyDirectoryFileFilter(boolean cache) {
            this.cache = cache;
        }

        public static IOFileFilter INSTANCE(boolean cache) {
            return new MyDirectoryFileFilter(cache);
        }

        @Override
        public boolean accept(File file) {
            String fullPath = file.getAbsolutePath();
            return !ImageScanDataDao.searchStopped.get() && file.isDirectory();
        }

        public MyDirectoryFileFilter() {
        }
    }

    /**
     * Walks one DocumentFile directory on a pool thread. Matching files are added inline on the
     * same thread, and each allowed subdirectory becomes a new task through submitScanTask, which
     * also refreshes the watchdog.
     */
    public class DocumentScanTask implements Runnable {
        public DocumentFile documentDir;

        public DocumentScanTask(DocumentFile dir) {
            this.documentDir = dir;
        }

        @Override
        public void run() {
            if (!stopFlag.get()) {
                DocumentFile[] documentFiles = documentDir.listFiles();

                if (documentFiles != null && documentFiles.length != 0) {
                    for (DocumentFile documentFile : documentFiles) {
                        if (stopFlag.get()) {
                            return;
                        }

                        if (documentFile.isFile()) {
                            if (isFileMatching(documentFile)) {
                                DocumentAddTask addTask = new DocumentAddTask(documentFile);
                                lastActivityTime.set(System.currentTimeMillis());
                                addTask.run();
                            }
                        } else if (documentFile.isDirectory()) {
                            File file = UriUtils.uri2File(documentFile.getUri());
                            // The child is turned back into a File path for the keyword test.
                            if (isPathValid(file.getPath()) && new DocumentScanTask(documentFile).isInAllowedDirs()) {
                                submitScanTask(new DocumentScanTask(documentFile));
                            }
                        }
                    }
                }
            }
        }

        /**
         * The extension comes from the display name and must be in formatList, and the size must
         * exceed minFileSize; at the default, 30720 bytes is rejected.
         */
        public final boolean isFileMatching(DocumentFile documentFile) {
            String fileExtension = FileUtils.getFileExtension(documentFile.getName()).toLowerCase();
            return formatList.contains(fileExtension) && documentFile.length() > minFileSize.get();
        }

        /**
         * With the picture gallery setting on, DCIM folders are walked and only paths containing
         * the keyword are skipped. With it off, a path ending in "DCIM" is skipped too; that end
         * test is case-sensitive, unlike isDirAllowed's name test.
         */
        public final boolean isPathValid(String path) {
            if (SimplifySetConfigUtil.isScanerPicGalley()) {
                return !path.toLowerCase().contains(ImageScanDataDaoYp.PATH_KEYWORD.toLowerCase());
            } else {
                return !path.endsWith("DCIM") && !path.toLowerCase().contains(ImageScanDataDaoYp.PATH_KEYWORD.toLowerCase());
            }
        }

        /**
         * An empty androidDataDirs admits every directory. With ".../Android/data/com.a" allowed,
         * ".../Android/data" passes as an ancestor and ".../com.a/files" as a descendant, while
         * ".../com.b" fails.
         */
        public final boolean isInAllowedDirs() {
            File file = UriUtils.uri2File(documentDir.getUri());
            String currentPath = file.getPath();

            if (ListUtils.isNullOrEmpty(androidDataDirs)) {
                return true;
            } else {
                for (String allowedDir : androidDataDirs) {
                    // Containment is tested both ways, so ancestors of an allowed directory are
                    // still walked to reach it. The check uses the task's own directory, so a
                    // child is checked through a task of its own before it is submitted.
                    if (currentPath.contains(allowedDir) || allowedDir.contains(currentPath)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * File-based twin of DocumentScanTask: it lists one directory, adds matching files inline and
     * submits a task for each allowed subdirectory. An unreadable directory gives a null listing
     * and is skipped.
     */
    public class FileScanTask implements Runnable {
        public File directory;

        public FileScanTask(File dir) {
            this.directory = dir;
        }

        @Override
        public void run() {
            if (!stopFlag.get()) {
                File[] files = directory.listFiles();

                if (files != null && files.length != 0) {
                    for (File file : files) {
                        if (stopFlag.get()) {
                            return;
                        }

                        if (file.isFile()) {
                            if (isFileMatching(file)) {
                                FileAddTask addTask = new FileAddTask(file);
                                // Activity is stamped for each matched file, so a long flat
                                // directory keeps the watchdog waiting.
                                lastActivityTime.set(System.currentTimeMillis());
                                addTask.run();
                            }
                        } else if (file.isDirectory() && isDirAllowed(file)) {
                            submitScanTask(new FileScanTask(file));
                        }
                    }
                }
            }
        }

        public final boolean isFileMatching(File file) {
            String fileExtension = FileUtils.getFileExtension(file).toLowerCase();
            if (formatList.contains(fileExtension) && file.length() > minFileSize.get()) {
                return true;
            }
            return false;
        }

        /**
         * This reads the video gallery setting, while DocumentScanTask reads the picture one. With
         * it on, only paths containing ImageScanDataDao.EXCLUDE_KEYWORD are skipped; with it off,
         * folders named DCIM in any letter case are skipped as well.
         */
        public final boolean isDirAllowed(File file) {
            if (SimplifySetConfigUtil.isScanerVideoGalley()) {
                return !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
            } else {
                return !file.getName().equalsIgnoreCase("DCIM") && !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
            }
        }
    }

}
