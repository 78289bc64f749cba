/*
 * Scans storage for image files and for JPEG images embedded inside cache files, filters them by
 * type, size, modification time and path, collects the matches in a shared synchronized list, and
 * reports state changes through a LiveData. startScan queues a ScanStarter on eventQueue, and the
 * single consumer thread started by the Application constructor runs it. ScanStarter resolves the
 * scan roots and calls searchDirs, which blocks while a fixed thread pool walks the directories:
 * each directory task handles its own files inline and submits subdirectories back to the pool. A
 * watcher releases searchSemaphore once nothing new has been submitted for idleTimeout or a stop
 * is requested, and searchDirs then shuts the pool down. The static searchStopped flag and the
 * per-instance stopped flag are checked together throughout to cancel work.
 */
package cn.misatix.data.recover.core.recover.dao;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;

import core.AppContext;
import bus.RxBus;
import app.cache.CacheOptions;
import event.ImageFoundEvent;
import scanpath.ScanFilePathUtil;
import handler.MainHandler;
import app.io.FileUtils2;
import app.request.FinallyBean;
import app.request.ScanManager;
import saf.SafUriHelper;
import app.media.DocumentFileHelper;
import storage.ImageFileUtils;

import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.entity.ImageScan;
import cn.misatix.data.recover.core.recover.recover.FileType.JpegFileType;
import cn.misatix.data.recover.core.recover.util.ImageSuffix;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import com.blankj.utilcode.util.FileUtils;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.tormevex.Image;

/**
 * 图片文件扫描服务
 */
public class ImageScanDataDao {

    /**
     * Created on the first getInstance call; later calls return it and ignore their argument.
     */
    public static ImageScanDataDao instance;
    /**
     * Static, so one stop request halts every instance's tasks and the static
     * MyDirectoryFileFilter; markStopped sets it and the next ScanStarter run clears it.
     */
    public static AtomicBoolean searchStopped = new AtomicBoolean(false);

    public final Application appContext;

    /**
     * Instance-level stop flag, checked alongside searchStopped and reset at the start of each
     * ScanStarter run.
     */
    public boolean stopped = false;
    /**
     * Holds a pool only while searchDirs is running; submitTask drops tasks when it is null or
     * shut down.
     */
    public ExecutorService fileExecutor = null;
    /**
     * Its single thread runs TaskQueueConsumer's endless loop, so queued scan requests run one at
     * a time.
     */
    public ExecutorService scanExecutor = Executors.newSingleThreadExecutor();

    /**
     * Together with includePng, decides which content-sniffed or extension-matched files count as
     * images in isJpegOrPng and buildFileInfo.
     */
    public AtomicBoolean includeJpeg = new AtomicBoolean(true);
    public AtomicBoolean includePng = new AtomicBoolean(false);
    /**
     * Byte threshold: addFile and collectDocument keep files whose length is at least this,
     * scanCacheFile drops smaller embedded entries, and FileSizeFilter needs a strictly greater
     * length.
     */
    public AtomicLong minSize = new AtomicLong(0);
    public AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Pending ScanStarter runnables; TaskQueueConsumer trims this to one entry after each run.
     */
    public LinkedBlockingQueue<Runnable> eventQueue = new LinkedBlockingQueue<>();
    /**
     * notifyProgress and notifyAddData change the value already held here through getValue, so
     * they depend on a value having been posted earlier, as startScan and ScanStarter do.
     */
    public MutableLiveData<ImageScan> scanLiveData = new MutableLiveData<>();
    /**
     * Counts processed files and cache entries; addFile uses it to post progress on every 30th
     * one.
     */
    public AtomicInteger scanCounter = new AtomicInteger(0);

    /**
     * Starts with zero permits so searchDirs blocks on acquire until SearchTimeoutWatcher releases
     * it; searchDirs replaces it at the start of each search.
     */
    public Semaphore searchSemaphore = new Semaphore(0);
    /**
     * Refreshed on every submitTask call and every file handed to a task; the watcher measures
     * idle time from this value.
     */
    public AtomicLong lastActiveTime = new AtomicLong(0L);
    public AtomicLong scanMarkTime = new AtomicLong(0L);
    public AtomicInteger selectedCount = new AtomicInteger(0);

    /**
     * Milliseconds, because the watcher compares it with a difference of currentTimeMillis values.
     */
    public static final long DEFAULT_TIME_LIMIT = 2000;
    public int tempCount;
    /**
     * Incremented under the imageList lock each time addFile, collectDocument or a stream scanner
     * adds an entry.
     */
    public int imageCount;
    /**
     * Number of tasks submitted to the pool, incremented under this object's monitor; it is
     * reported as the position of CHANGE and CHECK states and reset by clearResults, not by
     * ScanStarter.
     */
    public int queuedCount = 0;
    public long idleTimeout = DEFAULT_TIME_LIMIT;
    /**
     * Any path containing this keyword is rejected by buildFileInfo, both file filters and
     * isAllowedDir.
     */
    public static final String EXCLUDE_KEYWORD = "数据中心";

    /**
     * minModified and maxModified form a half-open range: a file passes when minModified <=
     * lastModified < maxModified. While maxModifiedSet is false, each check moves maxModified up
     * to the current time.
     */
    public long minModified = 0;
    public long maxModified = System.currentTimeMillis();
    public boolean maxModifiedSet = false;
    /**
     * Both size limits are exclusive; a maxSizeLimit of -1 means no upper bound.
     */
    public long minSizeLimit = 0;
    public long maxSizeLimit = -1;
    public int fileType = 0;
    /**
     * Zero means the result list has no cap.
     */
    public int maxCount = 0;
    /**
     * Compared exactly with the file extension in isTypeMatch; the default value accepts every
     * file.
     */
    public String typeFilter = "全部";
    /**
     * Once the first non-cache image larger than largeSize has been sent to the event bus, this
     * flag makes later large images go to the list instead.
     */
    public boolean sizeLimitReached = false;
    /**
     * 200 * 1024 = 204800 bytes.
     */
    public long largeSize = 200 * 1024;
    public long scannedBytes = 0L;
    public boolean scanFinished;

    /**
     * Scan roots; when empty, getScanPaths fills this from the storage volumes and keeps them
     * here.
     */
    public List<String> scanPaths = new ArrayList<>();
    /**
     * Written from several pool threads; every check of its size followed by an add is done inside
     * synchronized (imageList), so maxCount holds.
     */
    public List<ImageInfo> imageList = Collections.synchronizedList(new ArrayList<>());
    /**
     * In document mode, holds the roots under Android/data; isPathInList limits the document tree
     * walk to them.
     */
    public List<String> supportDirs = new ArrayList<>();
    public String pathKeyword = "";
    /**
     * Substrings that reject a path in isNotExcluded; setFileType replaces the list.
     */
    public List<String> excludePaths = new ArrayList<>();
    /**
     * wechatPaths and qqPaths hold sub-paths taken from wildcard roots by normalizeScanPaths and
     * are checked by isPathAllowed.
     */
    public List<String> wechatPaths = new ArrayList<>();
    public List<String> qqPaths = new ArrayList<>();

    /**
     * Does not start the queue consumer, so enqueueScanTask only leads to a scan on an instance
     * whose startScanThread has been called.
     */
    public ImageScanDataDao() {
        appContext = AppContext.getContext();
    }

    /**
     * Starts the consumer thread at once, so scans queued later are picked up.
     */
    public ImageScanDataDao(Application application) {
        appContext = application;
        startScanThread();
    }

    public static ImageScanDataDao getInstance(Application application) {
        if (instance == null) {
            instance = new ImageScanDataDao(application);
        }
        return instance;
    }

    public void setMinSize(long minSize) {
        this.minSize.set(minSize);
    }

    public void stopSearch() {
        this.markStopped();
    }

    /**
     * Sets the static flag too, which stops every running task and makes submitTask drop new
     * tasks.
     */
    public void markStopped() {
        searchStopped.getAndSet(true);
        this.stopped = true;
    }

    /**
     * Only posts START_SCAN and queues the request; the scan itself runs later on scanExecutor.
     */
    public void startScan() {
        scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.START_SCAN));
        enqueueScanTask();
    }

    /**
     * Classifies a file by lowercase extension: jpg, hwbk and jpeg become JPEG, and png, webp, gif
     * and heic their own suffixes, all as plain files. Names ending in .0, .1 or .thumbnail are
     * treated as cache files to be searched for embedded JPEGs, and anything else gets a suffix
     * sniffed from content. For example "/sdcard/a.JPG" lowercases to extension "jpg" and is a
     * plain JPEG, while "a.jpgx" fails the regex, which must match the whole extension.
     */
    public final CacheOptions buildImageInfo(File infile) {
        CacheOptions options=new CacheOptions();
        String absolutePath = infile.getAbsolutePath();
        String isImg = absolutePath == null ? "" : absolutePath.toLowerCase();
        String file_name=infile.getName();
        if (FileUtils.getFileExtension(isImg).matches("jpg|hwbk")) {
            options.setSuffix(ImageSuffix.JPEG).setCache(false);
        } else if (FileUtils.getFileExtension(isImg).matches("jpeg")) {
            options.setSuffix(ImageSuffix.JPEG).setCache(false);
        } else if (FileUtils.getFileExtension(isImg).matches("png"))
            options.setSuffix(ImageSuffix.PNG).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("webp"))
            options.setSuffix(ImageSuffix.WEBP).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("gif"))
            options.setSuffix(ImageSuffix.GIF).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("heic"))
            options.setSuffix(ImageSuffix.HEIC).setCache(false);
        else
        {
            // Checks the file name rather than the full path.
            if (file_name.toLowerCase().endsWith(".0")||file_name.toLowerCase().endsWith(".1")||file_name.toLowerCase().endsWith(".thumbnail")) {
                options.setSuffix(ImageSuffix.JPEG).setCache(true);
            }
            else
            {
                // Content sniffing is the fallback, and its result is stored as the suffix.
                ImageSuffix suffix = ImageFileUtils.getSuffix(absolutePath);
                boolean isMatch = includeJpeg.get() && suffix == ImageSuffix.JPEG;
                if (!isMatch && includePng.get()) {
                    ImageSuffix pngSuffix = ImageSuffix.PNG;
                }
                options.setSuffix(suffix);
            }
        }
        // Five checks must all pass: type filter, modification range, exclude list, path keyword
        // and the per-package allow list.
        options.setImage(isTypeMatch(options.isCache(),infile) && isModifiedInRange(infile) && isNotExcluded(infile.getPath()) && matchesPathKeyword(infile)&&isPathAllowed(infile.getPath()));
        return options;
    }

    /**
     * Case-insensitive substring test, so "vfat" matches through "fat" and "ext4" through "ext",
     * while "tmpfs" matches nothing and returns false.
     */
    public final boolean isFileSystemType(String fileSystemType) {
        String typeLower = fileSystemType.toLowerCase(Locale.ROOT);
        return typeLower.contains("fat") ||
                typeLower.contains("ext") ||
                typeLower.contains("ntfs") ||
                typeLower.contains("btrfs") ||
                typeLower.contains("yaffs") ||
                typeLower.contains("fuseblk") ||
                typeLower.contains("usbfs") ||
                typeLower.contains("iso9660") ||
                typeLower.contains("f2fs") ||
                typeLower.contains("hfs");
    }

    /**
     * Values 0 to 5 each pick an exclude-list key; any other value is stored but leaves
     * excludePaths as it was.
     */
    public void setFileType(int fileType) {
        this.fileType = fileType;
        switch (fileType) {
            case 0:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_all");
                break;
            case 1:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_qq");
                break;
            case 2:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_wx");
                break;
            case 3:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_dd");
                break;
            case 4:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_other");
                break;
            case 5:
                this.excludePaths = ScanFilePathUtil.buildExcludeList("img", "clear_system_app");
                break;
        }
    }

    /**
     * Tries the cheap extension check first and sniffs the content only when that fails. For
     * example, with only includeJpeg on, "x.png" fails the extension checks but still returns true
     * if its content sniffs as JPEG.
     */
    public final boolean isJpegOrPng(File infile) {
        boolean is = false;
        String absolutePath = infile.getAbsolutePath();
        String isJif = absolutePath == null ? "" : absolutePath.toLowerCase();
        if (includeJpeg.get() && (isJif.endsWith(".jpg") || isJif.endsWith(".jpeg")))
            is = true;
        if (includePng.get() && !is && isJif.endsWith(".png"))
            is = true;
        if (is) {
            return is;
        }
        ImageSuffix suffix = ImageFileUtils.getSuffix(absolutePath);
        if (includeJpeg.get() && suffix == ImageSuffix.JPEG)
            is = true;
        if (includePng.get() && suffix == ImageSuffix.PNG)
            return true;
        return is;
    }

    /**
     * Scans a content URI byte by byte for JPEG headers using a 1 MiB buffer split into two 512
     * KiB halves. Each pass moves the previous read into the lower half, reads the next chunk into
     * the upper half, and tests every offset of the lower half, so a header near the end of one
     * chunk can still see the bytes that follow it. position is the absolute stream offset of
     * buffer[0].
     */
    public final void scanDocumentFile(DocumentFile infile) {
        JpegFileType jpegFileType = new JpegFileType();
        byte[] buffer = new byte[1024 * 1024];
        Integer finished = null;
        int amount = 0;
        long position = 0;
        InputStream inputStream = null;
        try {
            // Opened through the content resolver because the file is addressed by a document URI.
            inputStream = AppContext.getContext().getContentResolver().openInputStream(infile.getUri());
            while (true) {
                // The upper half of the buffer is moved down so headers spanning two reads are found.
                System.arraycopy(buffer, 512 * 1024, buffer, 0, 512 * 1024);
                int length = ((FileInputStream) inputStream).read(buffer, 512 * 1024, 512 * 1024);
                // Zero-fills whatever the read did not write, including the whole upper half when
                // read returns -1, so old bytes from earlier passes cannot produce a match.
                Arrays.fill(buffer, 512 * 1024 + Math.max(length, 0), buffer.length, (byte) 0);
                for (int i = 0; i < amount; i++) {
                    // Check whether there is a JPEG header at the current position.
                    if (jpegFileType.isJpegHeaderAt(buffer, i)) {
                        // Each hit is recorded as a FinallyBean built on the first entry of the
                        // JPEG type and stored in the ScanManager engine, which loadFullImage then
                        // uses to decode it.
                        FinallyBean finallyBean = new FinallyBean(jpegFileType, jpegFileType.getEntries().get(0), 0);
                        String path = UriUtils.uri2File(infile.getUri()).getPath();
                        finallyBean.setPath(path);
                        finallyBean.setPosition(position + i);
                        jpegFileType.storeEntry(getRecoverBean().getScanEngineInstance(), finallyBean);

                        try {

                            Bitmap bmp = finallyBean.getFileTypeBase().loadFullImage(getRecoverBean().getScanEngineInstance(), finallyBean);
                            // A null bitmap means the bytes at this offset did not decode, so no
                            // entry is made.
                            if(bmp==null){
                                i++;
                                continue;
                            }
                            ImageInfo imageInfo=new ImageInfo();
                            imageInfo.setCache(1);
                            imageInfo.setImgPath(path);
                            imageInfo.setCreateTime(FileUtils.getFileLastModified(path));
                            imageInfo.setItemType(1);
                            imageInfo.setHeadIndex(finallyBean.getPosition());
                            imageInfo.setImgSize(finallyBean.getFileSize());
                            // The tail is the head plus the size minus 2, the inverse of
                            // scanCacheFile's size formula: head 1000 and size 5000 give a tail of
                            // 5998.
                            imageInfo.setTailIndex(imageInfo.getImgSize()+finallyBean.getPosition()-2);
                            imageInfo.setImgSizeStr(FileUtils2.formatSize(imageInfo.getImgSize()));
                            imageInfo.setImageType(ImageType.IMAGECACHE);
                            imageInfo.setImageSuffix(ImageSuffix.JPEG);
                            synchronized (imageList) {
                                // A stop or a full list can arrive while decoding, so both are
                                // checked again under the lock just before adding.
                                if (!searchStopped.get()&&!stopped&&(maxCount==0||imageList.size()<maxCount)) {
                                    imageList.add(imageInfo);
                                    imageCount++;
                                }
                            }
                            // The bitmap only proves that the image decodes; it is freed at once.
                            bmp.recycle();
                            i++;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                // Termination trace for a 700 KiB stream: pass 1 reads 512 KiB and scans nothing,
                // since amount is 0. Pass 2 scans those 512 KiB, reads 188 KiB and sets finished
                // because the read was short. Pass 3 scans the 188 KiB at position 524288 and then
                // breaks.
                position += amount;
                if (finished != null) {
                    // Progress is posted once, after the whole stream has been scanned.
                    notifyProgressThrottled();
                    break;
                }
                finished = length != 512 * 1024 ? 1 : null;
                amount = length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils2.closeQuietly(inputStream);
        }
    }

    /**
     * Plain images under 5 KiB (5120 bytes) are rejected first, while cache entries skip that
     * floor; after that both limits are exclusive. With minSizeLimit 0 and no upper limit, a
     * 4000-byte plain image fails and a 4000-byte cache entry passes.
     */
    public final boolean isSizeInRange(ImageInfo imgfile) {
        boolean isLarge = false;
        if (!imgfile.getImageType().equals(ImageType.IMAGECACHE)) {
            if (imgfile.getImgSize() < 5 * 1024)
                return isLarge;
        }
        long size = imgfile.getImgSize();
        if (maxSizeLimit == -1)
            isLarge = size > minSizeLimit;
        else isLarge = size > minSizeLimit && size < maxSizeLimit;
        return isLarge;
    }

    /**
     * Cache files are searched byte by byte for embedded JPEGs; plain files become a single entry,
     * and only when their header yields positive width and height.
     */
    public final void addFile(File infile, boolean isCache, CacheOptions options) {
        if (stopped) return;
        if (!infile.exists())
            return;
        if (isCache) {

            scanFileStream(infile);

        } else {
            if (infile.length() >= minSize.get()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setCache(0);
                imageInfo.setImgPath(infile.getAbsolutePath());
                imageInfo.setItemType(1);
                imageInfo.setCreateTime(FileUtils.getFileLastModified(infile.getAbsoluteFile()));
                imageInfo.setImageType(ImageType.IMAGE);
                imageInfo.setImgSize(infile.length());
                imageInfo.setImgSizeStr(FileUtils2.formatSize(infile.length()));
                imageInfo.setImageSuffix(options.getSuffix());
                int[] size = ImageFileUtils.getImageSize(((ImageInfo) imageInfo).getImgPath());
                ((ImageInfo) imageInfo).setImgWidth(size[0]);
                ((ImageInfo) imageInfo).setImgHeight(size[1]);

                if (((ImageInfo) imageInfo).getImgWidth() <= 0 || ((ImageInfo) imageInfo).getImgHeight() <= 0) return;

                try {
                    if (!searchStopped.get()&&isSizeInRange(imageInfo)) {
                        // The first plain image larger than largeSize is posted on RxBus instead
                        // of being added to the list; after that, large images are listed like the
                        // rest.
                        if (!sizeLimitReached && imageInfo.getImgSize() > largeSize) {
                            sizeLimitReached = true;
                            RxBus.getDefault().post(new ImageFoundEvent(imageInfo));
                        } else {
                            synchronized (imageList) {
                                if (maxCount == 0 || imageList.size() < maxCount) {
                                    imageList.add(imageInfo);
                                    imageCount++;
                                    notifyProgressThrottled();
                                }
                            }
                        }

                    }
                    // Counted whether or not the image was kept, so progress is posted on every
                    // 30th file processed.
                    int ts = scanCounter.incrementAndGet();
                    if (ts % 30 == 0) notifyProgressThrottled();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Paths under the first package directory checked here must contain one of the wechatPaths
     * entries, and paths under the other two package directories one of the qqPaths entries; an
     * empty list lets everything under that package through. For example, with wechatPaths
     * ["/files/img"], ".../files/img/a.jpg" under that package passes and ".../other/a.jpg" does
     * not. Paths outside these packages always pass.
     */
    public final boolean isPathAllowed(String testPath) {
        if (testPath.contains("/com.tencent.mm")) {
            if (ListUtils.isNullOrEmpty( wechatPaths))
                return true;
            for (String canStartWithPath : wechatPaths) {
                if (testPath.contains(canStartWithPath)) {
                    return true;
                }
            }
            return false;

        } else if ((testPath.contains("/com.tencent.mobileqq")) || (testPath.contains("/com.tencent.tim"))) {
            if (ListUtils.isNullOrEmpty( qqPaths))
                return true;
            for (String canStartWithPath : qqPaths) {
                if (testPath.contains(canStartWithPath)) {
                    return true;
                }
            }
            return false;

        }
        return true;

    }

    public final void normalizeScanPaths() {
        List<String> wechatDirs = new ArrayList<>();
        List<String> qqDirs = new ArrayList<>();
        for (String path : scanPaths) {
            if (path.contains("com.tencent.mm") && path.contains("/*/")) {
                String subPath = path.substring(path.indexOf("/*/") + 2);
                wechatPaths.add(subPath);
                wechatDirs.add(path);
            }
            if (path.contains("com.tencent.mobileqq") && path.contains("/*/")) {
                qqPaths.add(path.substring(path.indexOf("/*/") + 2));
                qqDirs.add(path);
            }
        }
        if (!ListUtils.isNullOrEmpty(wechatDirs)) {
            scanPaths.removeAll(wechatDirs);
            scanPaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mm");
        }
        if (!ListUtils.isNullOrEmpty(qqDirs)) {
            scanPaths.removeAll(qqDirs);
            scanPaths.add(Environment.getExternalStorageDirectory() + "/Android/data/com.tencent.mobileqq");
        }
    }

    /**
     * Uses the native Image reader to find the embedded images in a cache file. getSize gives the
     * number of entries and getHi and getTi their head and tail offsets, and each entry's bytes
     * are read straight from the file to get its dimensions.
     */
    public final void scanCacheFile(File file) {

        Image img = new Image();
        try {
            img.read(file.getAbsolutePath());
            if (img.isImage()) {
                long size = img.getSize();
                RandomAccessFile raf = null;
                try {
                    ImageInfo imageInfo = null;

                    raf = new RandomAccessFile(file.getAbsolutePath(), "r");
                    final long fl = raf.length();
                    for (int j = 0; j < size; j++) {
                        imageInfo = new ImageInfo();
                        imageInfo.setCache(1);
                        imageInfo.setImgPath(file.getAbsolutePath());
                        imageInfo.setCreateTime(FileUtils.getFileLastModified(file.getAbsoluteFile()));
                        imageInfo.setItemType(1);
                        imageInfo.setHeadIndex(img.getHi(j));
                        imageInfo.setTailIndex(img.getTi(j));
                        imageInfo.setImageType(ImageType.IMAGECACHE);
                        // Size is tail - head + 2: head 100 and tail 4097 give 3999 bytes.
                        imageInfo.setImgSize(imageInfo.getTailIndex() - imageInfo.getHeadIndex() + 2);
                        if (imageInfo.getImgSize() < minSize.get()) continue;
                        imageInfo.setImgSizeStr(FileUtils2.formatSize(imageInfo.getImgSize()));
                        imageInfo.setImageSuffix(ImageSuffix.JPEG);

                        int fz = (int) imageInfo.getImgSize();
                        // An entry running past the end of the file is cut at the end.
                        if ((fz + imageInfo.getHeadIndex()) > fl) {
                            // For example, a file length of 3000 with head 100 and size 3999 is
                            // cut to 2900 bytes.
                            fz = (int) (fl - imageInfo.getHeadIndex());
                            imageInfo.setImgSize(fz);
                        }
                        byte[] data = new byte[fz];
                        raf.seek(imageInfo.getHeadIndex());
                        raf.readFully(data, 0, fz);

                        int[] imgSize = ImageFileUtils.getImageSizeFromBytes(data);
                        ((ImageInfo) imageInfo).setImgWidth(imgSize[0]);
                        ((ImageInfo) imageInfo).setImgHeight(imgSize[1]);
                        // Entries whose header bytes give no positive dimensions are skipped
                        // before being counted.
                        if (((ImageInfo) imageInfo).getImgWidth() <= 0 || ((ImageInfo) imageInfo).getImgHeight() <= 0)
                            continue;

                        if (!searchStopped.get()&&isSizeInRange(imageInfo))
                            imageList.add(imageInfo);
                        int ts = scanCounter.incrementAndGet();
                        if (ts % 30 != 0) notifyProgressThrottled();
                    }
                } catch (IOException e) {
                    // Unreadable cache files are skipped.
                } finally {
                    try {
                        if (raf != null) {
                            raf.close();
                        }
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } finally {
            if (img != null) {
                // Releases the native reader even when reading throws.
                img.release();
            }
        }
    }


    /**
     * Runs a whole scan synchronously on the consumer thread. It resets counters and stop flags,
     * runs searchDirs, which blocks until the walk goes idle, and then posts STOP if a stop was
     * requested during the scan, otherwise END_SCAN.
     */
    public class ScanStarter implements Runnable {
        @Override
        public void run() {
            try {
                running.set(true);
                scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.SCANNING));
                tempCount = 0;
                imageCount = 0;
                scannedBytes = 0L;
                // Clearing the flags here means a stop requested before this queued scan started
                // has no effect on it.
                searchStopped.set(false);
                stopped = false;
                // imageList is not cleared here, so results add to those of earlier scans unless
                // clearResults is called first.
                searchDirs(getScanPaths(appContext.getApplicationContext()));
                scanLiveData.postValue(new ImageScan().setState(searchStopped.get() || stopped ? ImageScan.ImageScanState.STOP : ImageScan.ImageScanState.END_SCAN));
            } catch (Exception e) {
                running.set(false);
            }
            running.set(false);
        }
    }

    /**
     * Lists a whole tree in one call and classifies each file with buildFileInfo instead of
     * buildImageInfo, using cache-file rules when cache is set.
     */
    public class FileListScanTask implements Runnable {
        public final File dir;
        public final boolean cache;

        public FileListScanTask(File dir, boolean cache) {
            this.dir = dir;
            this.cache = cache;
        }

        @Override
        public void run() {

            // The third argument decides which directories the listing descends into, so
            // MyDirectoryFileFilter cuts the walk short once a stop is requested.
            Collection<File> files = org.apache.commons.io.FileUtils.listFiles(dir, cache ? new CacheFileFilter() : new FileSizeFilter(), MyDirectoryFileFilter.INSTANCE(cache));

            for (File file : files) {
                CacheOptions options =  buildFileInfo(file, cache);
                if (options.isImage()) {
                    ImageScanDataDao.this.addFile(file, cache,options);
                }
            }
            ImageScanDataDao.this.notifyProgressThrottled();
        }
    }

    /**
     * Decides when a search is over: the pool never signals completion, so the walk is treated as
     * finished once nothing has been submitted for idleTimeout.
     */
    public class SearchTimeoutWatcher implements Runnable {
        public SearchTimeoutWatcher() {

        }

        @Override
        public void run() {
            // Waits until no task has been submitted for the idle timeout, then releases the search.
            while (System.currentTimeMillis() - ImageScanDataDao.this.lastActiveTime.get() < ImageScanDataDao.this.idleTimeout && !searchStopped.get()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Unblocks searchDirs; setting scanFinished afterwards means isScanFinished can turn
            // true slightly after the semaphore is released.
            ImageScanDataDao.this.searchSemaphore.release();
            scanFinished = true;
        }
    }


    /**
     * Static, so it can only see the static searchStopped flag; it accepts every directory until a
     * stop is requested.
     */
    public static final class MyDirectoryFileFilter extends AbstractFileFilter implements Serializable {
        private boolean cache;

        public MyDirectoryFileFilter(boolean cache) {

            this.cache = cache;
        }

        public MyDirectoryFileFilter() {
        }

        private static final long serialVersionUID = -991394813941491234L;

        public static IOFileFilter INSTANCE(boolean cache) {
            return new MyDirectoryFileFilter(cache);
        }

        @Override
        public boolean accept(File file) {
            String canonicalPath = file.getAbsolutePath();
            return !searchStopped.get() && file.isDirectory();
        }
    }

    /**
     * accept(File) passes regular files strictly larger than minSize; accept(dir, name) rejects
     * directories whose path contains EXCLUDE_KEYWORD or a second fixed substring.
     */
    public class FileSizeFilter implements IOFileFilter {

        @Override
        public boolean accept(File file) {
            return !searchStopped.get() && file.isFile() && file.length() > ImageScanDataDao.this.minSize.get();
        }

        @Override
        public boolean accept(File dir, String name) {
            String canonicalPath = dir.getAbsolutePath();
            if ((canonicalPath == null)) {
                return false;
            }
            return !searchStopped.get() && !canonicalPath.toLowerCase().contains(EXCLUDE_KEYWORD.toLowerCase()) && !canonicalPath.toLowerCase().contains("tencent".toLowerCase());
        }
    }
    public class CacheFileFilter implements IOFileFilter {

        @Override
        public boolean accept(File file) {
            return file.isFile() && file.getName().contains("cache") && file.getName().contains("thumb") && file.getName().contains("cache") && (file.getName().contains("gallery3d") || isJpegOrPng(file)) && !searchStopped.get() && !isJpegOrPng(file);
        }

        /**
         * Same directory rule as FileSizeFilter.accept(dir, name).
         */
        @Override
        public boolean accept(File dir, String name) {
            String canonicalPath = dir.getAbsolutePath();
            if ((canonicalPath == null)) {
                return false;
            }
            return !searchStopped.get() && !canonicalPath.toLowerCase().contains(EXCLUDE_KEYWORD.toLowerCase()) && !canonicalPath.toLowerCase().contains("tencent".toLowerCase());
        }
    }

    /**
     * Synchronized on this, the monitor submitTask uses to increment queuedCount. The position it
     * posts is the number of tasks submitted so far, not the number of images found, and nothing
     * is posted after a stop.
     */
    public final synchronized void notifyProgress(boolean forceNotify) {
        if (!searchStopped.get()) {
            int currenindex = queuedCount;
            scanLiveData.postValue(scanLiveData.getValue().setState(ImageScan.ImageScanState.CHANGE).setPosition(currenindex));
        }
    }

    /**
     * Passes straight to notifyProgress; callers limit the rate themselves, as addFile does with
     * its every-30 check.
     */
    public final void notifyProgressThrottled() {
        this.notifyProgress(false);
    }

    public final void notifyAddData() {
        if (!searchStopped.get())
            scanLiveData.postValue(scanLiveData.getValue().setState(ImageScan.ImageScanState.ADD_DATA));
    }

    /**
     * scanExecutor has a single thread and the consumer never returns, so a second call would
     * queue a consumer that never runs.
     */
    public final void startScanThread() {
        scanExecutor.execute(new TaskQueueConsumer());
    }

    public class TaskQueueConsumer implements Runnable {
        @Override
        public void run() {
            try {
                while (true) {
                    // take blocks until a request arrives.
                    Runnable task = ImageScanDataDao.this.eventQueue.take();
                    if (task != null) task.run();
                    // Only the latest pending scan request is kept.
                    while (ImageScanDataDao.this.eventQueue.size() > 1)
                        ImageScanDataDao.this.eventQueue.poll();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The order matters: the stop check comes first, then lastActiveTime is refreshed before the
     * executor check, so the watcher sees activity even for work that is then dropped, and
     * queuedCount changes only for tasks actually executed.
     */
    public final void submitTask(Runnable task) {
        if (searchStopped.get()) {
            return;
        }
        ImageScanDataDao.this.lastActiveTime.set(System.currentTimeMillis());
        ExecutorService executor = fileExecutor;
        if (executor == null || executor.isShutdown()) {
            return;
        }
        synchronized (this) {
            queuedCount++;
        }
        executor.execute(task);
    }

    /**
     * Handles one directory: its files are processed inline on the current pool thread, and each
     * subdirectory becomes a new task through submitTask, so the walk spreads over the pool.
     */
    public class DirectoryScanTask implements Runnable {
        public File dir;

        public DirectoryScanTask(File dir) {
            this.dir = dir;
        }

        @Override
        public void run() {
            if (searchStopped.get() || stopped) {
                return;
            }
            // listFiles returns null for unreadable directories; both null and empty end the task.
            File[] files = dir.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (File file : files) {
                if (searchStopped.get() || stopped) {
                    return;
                }
                if (file.isFile()) {
                    if (!isFileAllowed(file)) {
                        continue;
                    }
                    CacheOptions options =  buildImageInfo(file);
                    if (options.isImage()) {
                        FileImageTask imageTask = new FileImageTask(file,options);
                        // Files are not submitted through submitTask, so activity is refreshed
                        // here to stop the watcher from ending the search while a directory with
                        // many files is being processed.
                        ImageScanDataDao.this.lastActiveTime.set(System.currentTimeMillis());
                        imageTask.run();
                    }
                } else if (file.isDirectory()) {
                    submitTask(new DirectoryScanTask(file));
                }
            }
        }

        /**
         * With the gallery setting on, only the exclude keyword blocks a directory; with it off, a
         * directory named DCIM in any case is blocked as well.
         */
        public final boolean isAllowedDir(File file) {
            if (SimplifySetConfigUtil.isScanerPicGalley())
                return !file.getAbsolutePath().toLowerCase().contains(EXCLUDE_KEYWORD.toLowerCase());
            else
                return !file.getName().equalsIgnoreCase("DCIM") && !file.getAbsolutePath().toLowerCase().contains(EXCLUDE_KEYWORD.toLowerCase());
        }

        public final boolean isFileAllowed(File file) {
            return true;
        }
    }

    /**
     * Adds one file through addFile, then posts an ImageScanRunnable wrapping this task to the
     * main thread through MainHandler.
     */
    public class FileImageTask implements Runnable {
        public File file;
        public CacheOptions options;

        public FileImageTask(File file, CacheOptions options) {
            this.file = file;
            this.options = options;

        }

        @Override
        public void run() {

            ImageScanDataDao.this.addFile(file, this.options.isCache(),this.options);
            MainHandler.post(new ImageScanRunnable(this));

        }

        public void onFinished() {
            ImageScanDataDao.this.notifyProgress(false);
        }
    }

    public MutableLiveData<ImageScan> getScanLiveData() {
        return scanLiveData;
    }

    /**
     * Document-mode counterpart of FileImageTask: it returns at once after a stop, then hands the
     * file to collectDocument and posts an ImageScanTaskRunnable wrapping this task to the main
     * thread.
     */
    public class DocumentImageTask implements Runnable {
        public DocumentFile file;
        public CacheOptions options;

        public DocumentImageTask(DocumentFile file,
                          CacheOptions options) {
            this.file = file;
            this.options = options;
        }

        @Override
        public void run() {
            if (searchStopped.get())
                return;
            ImageScanDataDao.this.collectDocument(file, this.options.isCache(),this.options);
            MainHandler.post(new ImageScanTaskRunnable(this));

        }

        public void onFinished() {
            ImageScanDataDao.this.notifyProgress(false);
        }
    }

    /**
     * Blocks the calling thread for the whole walk. Pool size is min(available processors, 5), so
     * 8 cores give 5 threads and 2 cores give 2.
     */
    public final void searchDirs(List<String> dirs) {
        searchSemaphore=new Semaphore(0);
        int cpuThreadCount = Runtime.getRuntime().availableProcessors();
        int threadPoolSize = Math.min(cpuThreadCount, 5);
        fileExecutor = (ThreadPoolExecutor) Executors.newFixedThreadPool(threadPoolSize);
        ((ThreadPoolExecutor) fileExecutor).setKeepAliveTime(2, TimeUnit.SECONDS);
        // Set before the watcher starts, so the watcher does not find the search idle at once.
        lastActiveTime.set(System.currentTimeMillis());
        ExecutorService watcherExecutor = Executors.newSingleThreadExecutor();
        watcherExecutor.execute(new SearchTimeoutWatcher());
        // Shutting the watcher executor down right away lets its thread end once the watcher
        // returns.
        watcherExecutor.shutdown();
        // In document mode, roots under Android/data are walked as a DocumentFile tree from a tree
        // URI built on SafUriHelper.treePrefix, with supportDirs limiting the descent; other roots
        // are walked as plain files.
        if (DocumentFileHelper.isDocumentMode()) {
            List<String> fileDirs=new ArrayList<>();
            List<String> docDirs=new ArrayList<>();
            for (String dir : dirs) {
                if(dir.contains("Android/data"))
                    docDirs.add(dir);
                else
                    fileDirs.add(dir);
            }
            if(!ListUtils.isNullOrEmpty(fileDirs)){
                for (String dir : fileDirs) {
                    File file = new File(dir);
                    boolean exits=file.exists();
                    boolean  isDir=file.isDirectory();
                    if(exits&&isDir)
                       submitTask(new DirectoryScanTask(file));
                }
            }
            supportDirs=docDirs;
            String test="Android/data";
            String docScanPath = SafUriHelper.treePrefix + test;
            DocumentFile rootFile = DocumentFile.fromTreeUri(AppContext.getContext(), Uri.parse(SafUriHelper.buildTreeUri(docScanPath)));
            if (docDirs.size() > 0) {
                submitTask(new DocumentTreeScanTask(rootFile));
            }
            // The document tree is also walked when there are no Android/data roots and exactly
            // one root was given.
            if(docDirs.size()==0&&dirs.size()==1)
            {
                submitTask(new DocumentTreeScanTask(rootFile));
            }

        } else {
            for (String dir : dirs) {
                File file = new File(dir);
                boolean exits=file.exists();
                boolean  isDir=file.isDirectory();
                if(exits&&isDir)
                    submitTask(new DirectoryScanTask(file));
            }
        }

        try {
            // Returns once the watcher sees the walk idle or stopped.
            searchSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // shutdown still lets tasks already queued run, but from here on submitTask drops new
        // ones, since fileExecutor is shut down and then null.
        fileExecutor.shutdown();
        fileExecutor = null;
        this.notifyProgress(true);
    }

    /**
     * The ScanManager singleton supplies the scan engine that JpegFileType stores entries in and
     * decodes from.
     */
    public ScanManager getRecoverBean() {
        return ScanManager.getInstance();
    }

    public void selectAll() {
        selectAll(true);
    }

    public void deselectAll() {
        selectAll(false);
    }

    public void setScanPaths(List<String> listPath) {
        // A fresh copy, so normalizeScanPaths can edit scanPaths without touching the caller's
        // list.
        scanPaths = new ArrayList<>();
        scanPaths.addAll(listPath);
    }

    /**
     * Sets the selection count to the list size on select-all and to zero on deselect-all, and
     * posts CHECK with queuedCount as the position.
     */
    public final void selectAll(boolean b) {
        if (b) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i) != null) imageList.get(i).setSelect(true);
            }
            selectedCount.set(imageList.size());
            scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CHECK).setPosition(queuedCount));
        } else {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i) != null) imageList.get(i).setSelect(false);
            }
            selectedCount.set(0);
            scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CHECK).setPosition(queuedCount));
        }
    }

    /**
     * Walks one DocumentFile directory. Files are classified and handled inline, and
     * subdirectories are submitted only when they are not excluded and fit supportDirs.
     */
    public class DocumentTreeScanTask implements Runnable {
        public DocumentFile file;

        public DocumentTreeScanTask(DocumentFile file) {
            this.file = file;
        }

        @Override
        public void run() {
            if (searchStopped.get())
                return;
            DocumentFile[] files = file.listFiles();
            if (files == null || files.length == 0) {
                return;
            }
            for (DocumentFile filedoc : files) {
                if (searchStopped.get() || stopped) {
                    return;
                }
                if (searchStopped.get())
                    return;
                if (filedoc.isFile()) {
                    CacheOptions options = buildDocumentInfo(filedoc);
                    if (options == null)
                        continue;
                    if (options.isImage()) {
                        DocumentImageTask documentTask = new DocumentImageTask(filedoc, options);
                        ImageScanDataDao.this.lastActiveTime.set(System.currentTimeMillis());
                        documentTask.run();
                    }
                } else if (filedoc.isDirectory()
                        && isNotExcluded(SafUriHelper.uriToPath(filedoc.getUri().toString()))
                        && new DocumentTreeScanTask(filedoc).isPathInList()) {
                    submitTask(new DocumentTreeScanTask(filedoc));
                }
            }
        }

        public final boolean isAllowedDir(File file) {
            if (SimplifySetConfigUtil.isScanerPicGalley())
                return !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.EXCLUDE_KEYWORD.toLowerCase());
            else
                return !file.getName().equalsIgnoreCase("DCIM") && !file.getAbsolutePath().toLowerCase().contains(ImageScanDataDaoYp.EXCLUDE_KEYWORD.toLowerCase());
        }

        /**
         * Containment is tested both ways, so both ancestors and descendants of a supported root
         * pass. With supportDirs [".../Android/data/a.b/files"], ".../Android/data/a.b" passes
         * because the root contains it, ".../Android/data/a.b/files/x" passes because it contains
         * the root, and ".../Android/data/c.d" fails.
         */
        public final boolean isPathInList() {
            String path = UriUtils.uri2File(file.getUri()).getPath();
            if (ListUtils.isNullOrEmpty(supportDirs)) return true;

            for (String s : supportDirs) {
                if (path.contains(s) || s.contains(path)) {
                    return true;
                }
            }

            return false;
        }

        public final boolean isFileAllowed(File file) {
            return true;
        }
    }

    /**
     * Document-mode version of buildImageInfo. It returns null for a missing file, which callers
     * skip; its cache test is a path ending in .0 or a name ending in .1, and the date check uses
     * the DocumentFile timestamp.
     */
    public final CacheOptions buildDocumentInfo(DocumentFile filedoc) {
        if (!filedoc.exists())
            return null;
        CacheOptions options=new CacheOptions();
        String path = UriUtils.uri2File(filedoc.getUri()).getPath();
        String isImg = path == null ? "" : path.toLowerCase();
        String name = filedoc.getName();
        if (FileUtils.getFileExtension(isImg).matches("jpg|hwbk")) {
            options.setSuffix(ImageSuffix.JPEG).setCache(false);
        } else if (FileUtils.getFileExtension(isImg).matches("jpeg")) {
            options.setSuffix(ImageSuffix.JPEG).setCache(false);
        } else if (FileUtils.getFileExtension(isImg).matches("png"))
            options.setSuffix(ImageSuffix.PNG).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("webp"))
            options.setSuffix(ImageSuffix.WEBP).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("gif"))
            options.setSuffix(ImageSuffix.GIF).setCache(false);
        else if (FileUtils.getFileExtension(isImg).matches("heic"))
            options.setSuffix(ImageSuffix.HEIC).setCache(false);
        else
        {
            if (path.toLowerCase().endsWith(".0") || name.toLowerCase().endsWith(".1")) {
                options.setSuffix(ImageSuffix.JPEG).setCache(true);
            }
            else {
                ImageSuffix suffix = ImageFileUtils.getSuffix(path);
                boolean isJpg = includeJpeg.get() && suffix == ImageSuffix.JPEG;
                if (!isJpg && includePng.get()) {
                    ImageSuffix pngSuffix = ImageSuffix.PNG;
                }
                options.setSuffix(suffix);
            }
        }
        File infile=new File(path);
        options.setImage(isTypeMatch(options.isCache(),infile)&&isDocumentInRange(filedoc) && isNotExcluded(infile.getPath()) && matchesPathKeyword(infile)&&isPathAllowed(infile.getPath()));
        return options;
    }

    /**
     * Used by FileListScanTask. Paths containing EXCLUDE_KEYWORD are rejected first. In cache
     * mode, a path containing thumb, cache or gallery3d that is not a JPEG or PNG counts as JPEG
     * cache data; otherwise the extension decides. For example "/x/cache/img.0" with includeJpeg
     * on is a JPEG image, and "a.gif" gets GIF but is not an image.
     */
    public final CacheOptions buildFileInfo(File infile, boolean isCache) {
        CacheOptions options = new CacheOptions();
        String absolutePath = infile.getAbsolutePath();
        String lowerPath = absolutePath == null ? "" : absolutePath.toLowerCase();
        boolean isImage = false;
        if (lowerPath.contains(EXCLUDE_KEYWORD)) {
            options.setSuffix(ImageSuffix.UNKNOWN);
            options.setImage(false);
            return options;
        }
        if (isCache) {
            if ((lowerPath.contains("thumb") || lowerPath.contains("cache") || lowerPath.contains("gallery3d"))
                    && !isJpegOrPng(infile)) {
                options.setSuffix(ImageSuffix.JPEG);
                isImage = includeJpeg.get();
            }
        } else if (lowerPath.endsWith(".jpg") || lowerPath.endsWith(".jpeg")) {
            options.setSuffix(ImageSuffix.JPEG);
            isImage = includeJpeg.get();
        } else if (lowerPath.endsWith(".png")) {
            options.setSuffix(ImageSuffix.PNG);
            isImage = includePng.get();
        } else if (lowerPath.endsWith(".gif")) {
            options.setSuffix(ImageSuffix.GIF);
        } else if (lowerPath.endsWith(".webp")) {
            options.setSuffix(ImageSuffix.WEBP);
        } else {
            ImageSuffix suffix = ImageFileUtils.getSuffix(absolutePath);
            isImage = (includeJpeg.get() && suffix == ImageSuffix.JPEG)
                    || (includePng.get() && suffix == ImageSuffix.PNG);
            options.setSuffix(suffix);
        }
        options.setImage(isImage);
        return options;
    }

    public List<ImageInfo> getImageList() {
        return imageList;
    }

    /**
     * Cache files pass with the default filter or "jpg"; plain files pass with the default or when
     * their extension equals the filter exactly, and that comparison is case-sensitive.
     */
    public final boolean isTypeMatch(boolean isCache, File file) {
        if (isCache) {
            if (typeFilter.equals("全部")) {
                return true;
            }
            if (typeFilter.equals("jpg")) {
                return true;
            }
        } else {
            if (typeFilter.equals("全部")) {
                return true;
            }
            if (FileUtils.getFileExtension(file).equals(typeFilter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With minModified 1000 and a set maxModified of 5000, a file modified at 1000 passes and one
     * modified at 5000 fails.
     */
    public final boolean isModifiedInRange(File file) {
        if (!maxModifiedSet) {
            maxModified = System.currentTimeMillis();
        }
        return file.lastModified() >= minModified && file.lastModified() < maxModified;
    }

    public final boolean matchesPathKeyword(File file) {
        // TextUtils.isEmpty is true for null as well, so an unset keyword lets every path through.
        if (TextUtils.isEmpty(pathKeyword)) {
            return true;
        }
        return file.getAbsolutePath().contains(pathKeyword);
    }

    public final boolean isDocumentInRange(DocumentFile file) {
        if (!maxModifiedSet) {
            maxModified = System.currentTimeMillis();
        }
        return file.lastModified() >= minModified && file.lastModified() < maxModified;
    }

    /**
     * Plain substring matching against each exclude entry; an empty list lets every path through.
     */
    public final boolean isNotExcluded(String name) {
        for (String keyword : excludePaths) {
            if (name.contains(keyword)) return false;
        }
        return true;
    }

    public void clearResults() {
        if (imageList != null) {
            imageList.clear();
        }
        this.queuedCount = 0;
    }

    public boolean isRunning() {
        return running.get();
    }

    public void setMaxSizeLimit(long maxSizeLimit) {
        this.maxSizeLimit = maxSizeLimit;
    }

    public void setMinSizeLimit(long minSizeLimit) {
        this.minSizeLimit = minSizeLimit;
    }

    public void setMinModified(long minModified) {
        this.minModified = minModified;
    }

    public void setMaxModified(long maxModified) {
        // maxModifiedSet stays true from now on, so the checks stop moving maxModified up to the
        // current time.
        this.maxModified = maxModified;
        maxModifiedSet = true;
    }

    public void setPathKeyword(String pathKeyword) {
        this.pathKeyword = pathKeyword;
    }

    public void setTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter;
    }

    /**
     * The count is clamped at zero on deselect, and a new CLICK value is posted so observers
     * refresh.
     */
    public void selectImage(boolean isSelected, ImageInfo imageFile) {
        imageFile.setSelect(isSelected);
        if (isSelected) {
            selectedCount.incrementAndGet();
        } else {
            selectedCount.decrementAndGet();
            if (selectedCount.get() < 0) selectedCount.set(0);
        }
        scanLiveData.postValue(new ImageScan().setState(ImageScan.ImageScanState.CLICK));
    }

    public int getSelectedCount() {
        return selectedCount.get();
    }

    public void enqueueScanTask() {
        try {
            // The queue is unbounded, so put does not block here.
            eventQueue.put(new ScanStarter());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        String wo = "this.maxCount:" + this.maxCount;
    }

    /**
     * Configured roots are normalized in place and returned. Otherwise the volume list comes from
     * StorageManager's getVolumePaths, called by reflection, with the primary external storage
     * directory as fallback. Either result is stored in scanPaths, so later calls take the first
     * branch.
     */
    public List<String> getScanPaths(Context context) {
        if (!ListUtils.isNullOrEmpty(scanPaths)) {
            normalizeScanPaths();
            return scanPaths;
        }
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService("storage");
            String[] volumePaths = (String[]) StorageManager.class.getMethod("getVolumePaths")
                    .invoke(storageManager);
            if (volumePaths != null && volumePaths.length > 0) {
                scanPaths.addAll(Arrays.asList(volumePaths));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (scanPaths.size() == 0 && Environment.getExternalStorageDirectory() != null) {
            scanPaths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        }
        return scanPaths;
    }

    /**
     * Document-mode counterpart of addFile: cache files are searched with scanDocumentFile, and
     * plain files get their dimensions from the DocumentFile. Unlike addFile, large images are
     * never sent to the event bus.
     */
    public final void collectDocument(DocumentFile file, boolean isCache,CacheOptions options) {
        if (stopped||searchStopped.get()) return;
        String path = UriUtils.uri2File(file.getUri()).getPath();
        if (!file.exists())
            return;
        if (isCache) {
            scanDocumentFile(file);
        } else {
            if (file.length() >= minSize.get()) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setCache(0);
                imageInfo.setImgPath(path);
                imageInfo.setItemType(1);
                imageInfo.setCreateTime(FileUtils.getFileLastModified(path));
                imageInfo.setImageType(ImageType.IMAGE);
                imageInfo.setImgSize(file.length());
                imageInfo.setImgSizeStr(FileUtils2.formatSize(file.length()));
                imageInfo.setImageSuffix(options.getSuffix());
                int[] size = ImageFileUtils.getDocumentImageSize(file);
                ((ImageInfo) imageInfo).setImgWidth(size[0]);
                ((ImageInfo) imageInfo).setImgHeight(size[1]);
                if (((ImageInfo) imageInfo).getImgWidth() <= 0 || ((ImageInfo) imageInfo).getImgHeight() <= 0)
                    return;

                try {
                    if (!searchStopped.get() && isSizeInRange(imageInfo)) {
                        synchronized (imageList) {
                            if (maxCount == 0 || imageList.size() < maxCount) {
                                imageList.add(imageInfo);
                                imageCount++;
                                notifyProgressThrottled();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same two-half sliding buffer as scanDocumentFile, but reading a plain file; each decoded hit
     * also records the bitmap's width and height, and no progress is posted at the end.
     */
    public final void scanFileStream(File infile) {
        String container= "Found file within "+ infile.getAbsolutePath();
        JpegFileType jpegFileType = new JpegFileType();
        byte[] buffer = new byte[1024 * 1024];
        FileInputStream inputStream =null;
        Integer finished = null;
        int amount = 0;
        long position = 0;
        try {
             inputStream = new FileInputStream(infile);
            while (true) {
                // The upper half of the buffer is moved down so headers spanning two reads are found.
                System.arraycopy(buffer, 512 * 1024, buffer, 0, 512 * 1024);
                int length = inputStream.read(buffer, 512 * 1024, 512 * 1024);
                Arrays.fill(buffer, 512 * 1024 + Math.max(length, 0), buffer.length, (byte) 0);
                for (int i = 0; i < amount; i++) {
                    if(jpegFileType.isJpegHeaderAt(buffer, i)){
                        // Each header offset becomes a FinallyBean stored in the ScanManager
                        // engine, which loadFullImage then decodes.
                        FinallyBean finallyBean = new FinallyBean(jpegFileType, jpegFileType.getEntries().get(0),0);
                        finallyBean.setPath(infile.getAbsolutePath());
                        finallyBean.setPosition(position + i);
                        container= "Found file within "+ infile.getAbsolutePath()+" at position "+finallyBean.getPosition();
                        jpegFileType.storeEntry(getRecoverBean().getScanEngineInstance(), finallyBean);
                        String test="finallyBean.getFileSize():"+finallyBean.getFileSize();
                        try {
                            Bitmap bmp = jpegFileType.loadFullImage(getRecoverBean().getScanEngineInstance(), finallyBean);
                            String gg="bitmap==null:"+(bmp==null);
                            if(bmp!=null){
                                ImageInfo imageInfo=new ImageInfo();
                                imageInfo.setCache(1);
                                imageInfo.setImgPath(infile.getAbsolutePath());
                                imageInfo.setCreateTime(FileUtils.getFileLastModified(infile.getAbsoluteFile()));
                                imageInfo.setItemType(1);
                                imageInfo.setHeadIndex(finallyBean.getPosition());
                                imageInfo.setImgSize(finallyBean.getFileSize());
                                imageInfo.setTailIndex(finallyBean.getFileSize()+finallyBean.getPosition()-2);
                                imageInfo.setImageType(ImageType.IMAGECACHE);
                                imageInfo.setImgSizeStr(FileUtils2.formatSize(imageInfo.getImgSize()));
                                imageInfo.setImageSuffix(ImageSuffix.JPEG);
                                imageInfo.setImgWidth(bmp.getWidth());
                                imageInfo.setImgHeight(bmp.getHeight());
                                String logger="searchStop.get():"+searchStopped.get();
                                // The stop flags and the cap are checked again under the lock,
                                // because decoding can take long enough for either to change.
                                synchronized (imageList) {
                                    if (!searchStopped.get()&&!stopped&&(maxCount==0||imageList.size()<maxCount)) {
                                        imageList.add(imageInfo);
                                        imageCount++;
                                    }
                                }
                                bmp.recycle();
                            }
                            i++;

                        } catch (Exception e) {
                            String dsd=e.getMessage();
                            e.printStackTrace();
                        }
                    }
                }
                position += amount;
                if (finished != null) {
                    break;
                }
                finished = length != 512 * 1024 ? 1 : null;
                amount = length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils2.closeQuietly(inputStream);
        }

    }

    /**
     * Also set to true by SearchTimeoutWatcher when a search ends.
     */
    public void setScanFinished(boolean scanFinished) {
        this.scanFinished = scanFinished;
    }

    public boolean isScanFinished() {
        return scanFinished;
    }
}
