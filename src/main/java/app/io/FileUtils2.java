/*
 * Collects static helpers used around recovered files: filename cleanup and naming, quiet closing,
 * URL decoding, and a link-click movement method for TextViews. It also lists storage volumes,
 * formats sizes for display and feeds an InputStream into a pipe descriptor. pipeInput starts a
 * background thread that copies the stream into the pipe's write end, then closes the stream and
 * that end. The caller gets the read end. buildOutputName combines a recovered item's path,
 * position and extension, and uses sanitizeFileName for names built from the path.
 */
package app.io;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.request.FinallyBean;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtils2 {

    /**
     * Strips NUL characters and replaces characters that file systems commonly reject; for example
     * "a:b/c?" becomes "a.b-c-".
     */
    public static String sanitizeFileName(String name) {
        name = name.replace("\0", "");
        name = name.replace(":", ".");
        name = name.replace("/", "-");
        name = name.replace("\\", "-");
        name = name.replace("?", "-");
        name = name.replace("<", "-");
        name = name.replace(">", "-");
        name = name.replace("|", "-");
        name = name.replace("*", "-");
        return name;
    }

    /**
     * Null is ignored, and any exception thrown by close is discarded.
     */
    public static void closeQuietly(Closeable t) {
        try {
            if (t != null)
                t.close();
        } catch (Exception ignored) {
            // swallow
        }
    }

    /**
     * Decodes %xx escapes and '+' as UTF-8; the input is returned unchanged only if UTF-8 is
     * reported unsupported.
     */
    public static String urlDecode(String line) {
        try {
            return URLDecoder.decode(line, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return line;
    }

    /**
     * Intercepts taps on URL spans so that the decoded URL goes to a listener instead of the
     * default link handling.
     */
    public static class UrlClickMovement extends LinkMovementMethod {

        public UrlClickListener listener;

        public interface UrlClickListener {
            void onUrlClick(String url);
        }

        public UrlClickMovement(UrlClickListener l) {
            listener = l;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer,
                                    MotionEvent event) {
            int action = event.getAction();

            // Only a finger lift is examined. The touch point is made relative to the text by
            // removing the padding and adding the scroll, then mapped to a line and a character
            // offset.
            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);

                // The first span at the tapped offset is used and the event is consumed, so
                // listener must be set whenever the text holds links.
                if (link.length != 0) {
                    listener.onUrlClick(urlDecode(link[0].getURL()));
                    return true;
                }
            }

            // Taps outside links, and all other actions, fall back to the standard link behavior.
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    public static List<String> listStoragePaths(Context context) {
        List<String> paths = new ArrayList<>();

        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            // getVolumePaths is looked up by reflection, so any lookup or invocation failure is
            // caught and the list simply stays empty.
            Method getVolumePaths = sm.getClass().getMethod("getVolumePaths");
            String[] volumes = (String[]) getVolumePaths.invoke(sm);
            if (volumes != null && volumes.length > 0) {
                paths.addAll(Arrays.asList(volumes));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When no volumes were found, the primary external storage directory is used as the single
        // fallback.
        if (paths.size() == 0) {
            if (Environment.getExternalStorageDirectory() != null) {
                paths.add(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
        }

        return paths;
    }

    /**
     * Thresholds are decimal (1,000,000) while the divisions are by 1024. For example, 5,000,000
     * becomes 4882.81 after one division, which is below the threshold, and is shown as "4.77
     * MiB"; 500,000 is shown as "488.28 KiB".
     */
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");

        String result;

        if (size > 1000 * 1000) {
            double tmp = (double) size;
            tmp /= 1024.0;
            // Each deeper level is reached only if the value still exceeds 1,000,000 after the
            // previous division; the TiB branch divides twice because its check ran before the
            // third division.
            if (tmp > 1000 * 1000) {
                tmp /= 1024.0;
                if (tmp > 1000 * 1000) {
                    tmp /= 1024.0;
                    tmp /= 1024.0;
                    result = df.format(tmp) + " TiB";
                } else {
                    tmp /= 1024.0;
                    result = df.format(tmp) + " GiB";
                }
            } else {
                tmp /= 1024.0;
                result = df.format(tmp) + " MiB";
            }
        } else {
            double tmp = (double) size;
            tmp /= 1024.0;
            result = df.format(tmp) + " KiB";
        }

        return result;
    }

    /**
     * Returns the read end at once while the copy runs on its own thread; once the pipe buffer
     * fills, writes block until the caller drains the read end.
     */
    public static ParcelFileDescriptor pipeInput(final InputStream in, final long size) throws IOException {
        final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();

        new Thread(new Runnable() {
            @Override
            public void run() {
                ParcelFileDescriptor.AutoCloseOutputStream out;
                out = new ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]);

                int nread;
                int total = 0;
                byte[] buffer = new byte[8192];
                while (true) {
                    try {
                        // End of stream or a zero-length read ends the copy, and a read or write
                        // error ends it without being reported.
                        if ((nread = in.read(buffer)) <= 0)
                            break;
                        out.write(buffer, 0, nread);
                        total+= nread;
                        // Stop once more than the requested size has been copied
                        // (a size of zero or less means no limit).
                        if (size > 0 && total > size) {
                            break;
                        }
                    } catch (IOException e) {
                        break;
                    }
                }
                // After the loop, the input stream and the write end are both closed, which
                // signals end of data to the reader.
                try
                {
                    out.flush();
                } catch (IOException e)
                {
                    e.printStackTrace();
                }

                closeQuietly(in);
                try
                {
                    pipe[1].close();
                }catch (IOException e) {}
            }
        }).start();
        return pipe[0];
    }

    public static String buildOutputName(FinallyBean recoveryInfo) {
        String filename;

        // When bit 0x100 is set in the flags, the name uses only the last path segment, with its
        // dots removed. For example, path "/x/photo.jpg", position 4096 and extension "JPG" give
        // "photojpg.4096.jpg".
        if ((recoveryInfo.getFileInfo().getFlags() & 0x100) > 0) {
            String orgName = new File(recoveryInfo.getPath()).getName();
            orgName = orgName.replace(".", "");
            // An empty segment leaves just the position and the extension, for example "4096.jpg".
            if (!TextUtils.isEmpty(orgName))
                orgName = orgName + ".";
            filename = orgName + recoveryInfo.getPosition() + "."+recoveryInfo.getFileInfo().getExtension().toLowerCase(Locale.ENGLISH);
        } else {
            filename = sanitizeFileName(recoveryInfo.getPath());
            // Otherwise the whole path is sanitized, so "/x/a.jpg" gives "-x-a.jpg.4096.jpg". An
            // empty path, or one of 100 or more characters, falls back to the position alone.
            if (filename.length() > 0 && filename.length() < 100) {
                filename += "." + Long.toString(recoveryInfo.getPosition());
            } else {
                filename = Long.toString(recoveryInfo.getPosition());
            }
            filename += "."+recoveryInfo.getFileInfo().getExtension().toLowerCase(Locale.ENGLISH);
        }

        return filename;
    }
}
