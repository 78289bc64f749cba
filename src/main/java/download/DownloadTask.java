/*
 * Downloads one URL to a file on a thread of its own and reports to an optional listener. The
 * listener gets onPending once with the content length, then onProgress after each chunk is
 * written, then either onCompleted or, for any exception, onError. The state goes from PENDING to
 * PROGRESS to COMPLETED or ERROR and is written on the download thread. setPath must come before
 * start; a null path ends in onError. The setters return this for chaining.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One file download from a url to a path, on its own thread; the listener hears progress, the end
 * or the error.
 */
public class DownloadTask {

    public static final int STATE_PENDING = 0;
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_COMPLETED = 2;
    public static final int STATE_ERROR = 3;

    private final String url;
    private int state = STATE_PENDING;
    private String path;
    private DownloadListener listener;

    public DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public int getState() {
        return state;
    }

    /**
     * Lets callers compare getState() against the completed value without referring to the
     * constant.
     */
    public int getCompletedState() {
        return STATE_COMPLETED;
    }

    public void start() {
        new Thread(this::run, "download").start();
    }

    private void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            // The length is -1 when the server does not send one, so every callback can receive
            // total as -1.
            int total = conn.getContentLength();
            if (listener != null) {
                listener.onPending(this, 0, total);
            }
            File file = new File(path);
            File parent = file.getParentFile();
            // The result of mkdirs is not checked; if the folder is still missing, opening the
            // output stream throws and the failure goes to onError.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            int soFar = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                    // soFar counts the bytes written so far; reads of 8192, 8192 and 3616 report
                    // 8192, 16384 and then 20000.
                    soFar += len;
                    // An empty body never enters this loop, so the state goes straight from
                    // PENDING to COMPLETED.
                    state = STATE_PROGRESS;
                    if (listener != null) {
                        listener.onProgress(this, soFar, total);
                    }
                }
            }
            // This is reached only after the try-with-resources has closed both streams, so the
            // file is complete when onCompleted runs.
            state = STATE_COMPLETED;
            if (listener != null) {
                listener.onCompleted(this);
            }
        } catch (Exception e) {
            // The partly written file is left in place; only the state and the callback record the
            // failure.
            state = STATE_ERROR;
            if (listener != null) {
                listener.onError(this, e);
            }
        } finally {
            if (conn != null) {
                // The connection is released on success and on failure alike.
                conn.disconnect();
            }
        }
    }
}
