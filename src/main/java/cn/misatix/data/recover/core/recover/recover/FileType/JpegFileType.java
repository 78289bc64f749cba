/*
 * Handles recovered JPEG entries by building a text summary, decoding bitmaps from the entry's
 * path and byte position, and fixing the entry's size when it is stored. storeEntry opens the
 * stream, either through a document tree in document mode or as a plain file, and skips to the
 * entry's position. It then hands the stream to findHeaderOffset, which reads 512 KiB halves of a
 * 1 MiB buffer and tests each offset with isJpegHeaderAt. The size becomes the distance to the
 * next JPEG signature, capped just past 10,000,000 bytes.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import app.bitmap.BitmapDecoder;
import app.bitmap.FileInfo;
import core.AppContext;
import app.io.DiskDevice;
import app.io.FileUtils2;
import app.media.DocumentFileHelper;
import app.request.FinallyBean;

import cn.misatix.data.recover.core.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class JpegFileType extends BitmapDecoder {

    /**
     * Matches colon-separated date fields as used in EXIF date tags. The fixed US locale keeps
     * parsing the same on any device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);

    public JpegFileType() {
        // Registers a single descriptor labelled JPG with MIME type image/jpeg in the inherited
        // entries list.
        entries.add(new FileInfo(this, 0x300, true, true,
                100, false, R.mipmap.ic_def,
                "JPG", "Images from digital cameras and the web.", "image/jpeg"));
    }

    @Override
    public FileInfo createEntry(byte[] scratch, DiskDevice disk, long offset) {
        // Returns null for every input, so this type never builds an entry from a raw disk offset.
        return null;
    }

    @Override
    public Bundle readMetadata(DiskDevice disk, FinallyBean entry) {
        Bundle metadata = new Bundle();

        // The summary always holds the path and byte size. A dimensions line is appended only when
        // decoding succeeds.
        String info = "File name: "+entry.getPath()+
                "\nFile size: "+ Long.toString(entry.getFileSize()) + " bytes";
        try {
            BitmapDecoder.decodeStreamDimensions(null);
            try {
                // Dimensions are tried only for entries under 10,000,000 bytes. Larger entries get
                // just their name and size.
                if (entry.getFileSize() < 10_000_000) {
                    String dimensions = BitmapDecoder.decodeFileDimensions(new File(entry.getPath()), entry.getPosition());
                    // An empty dimension string or no cached bitmap means decoding produced
                    // nothing, so no line is added.
                    if (dimensions.length() > 0 && BitmapDecoder.getLastBitmap() != null) {
                        info += "\nDimensions: "+dimensions;
                    }
                }
            } catch (Throwable ignored) {
                // Any failure, including errors such as OutOfMemoryError, is logged and clears the
                // cached bitmap. The bundle is still returned with the name and size.
                ignored.printStackTrace();
                BitmapDecoder.clearLastBitmap();
            }
        } catch (Exception ignored) {
        }
        // Callers read the summary from the key info.
        metadata.putString("info", info);
        return metadata;
    }

    @Override
    public Bitmap loadThumbnail(DiskDevice disk, FinallyBean entry) {
        try {
            // Decoding starts at the entry's byte position inside the file. Any Throwable,
            // including out-of-memory errors, yields null.
            return BitmapDecoder.decodeFile(new File(entry.getPath()), entry.getPosition());
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    @Override
    public Bitmap loadFullImage(DiskDevice disk, FinallyBean entry) {
        try {
            // Document mode resolves the path through a DocumentFile tree. Otherwise the path is
            // opened as a regular file.
            if (DocumentFileHelper.isDocumentMode()) {
                DocumentFile documentFile = DocumentFileHelper.findDocumentFile(AppContext.getContext(),entry.getPath());
                return BitmapDecoder.decodeDocumentFile(documentFile, entry.getPosition());
            } else {
                return BitmapDecoder.decodeFileSampled(new File(entry.getPath()), entry.getPosition());
            }
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }
        return null;
    }

    @Override
    public void storeEntry(DiskDevice disk, FinallyBean entry) {
        BufferedInputStream in = null;
        try {
            if (DocumentFileHelper.isDocumentMode()) {
                DocumentFile documentFile = DocumentFileHelper.findDocumentFile(AppContext.getContext(), entry.getPath());
                ContentResolver contentResolver = AppContext.getContext().getContentResolver();
                in = new BufferedInputStream(contentResolver.openInputStream(documentFile.getUri()));
            } else {
                in = new BufferedInputStream(new FileInputStream(new File(entry.getPath())));
            }
            // Moves the stream to the entry's start so findHeaderOffset counts from there.
            in.skip(entry.getPosition());
            List<FileTypeTiff.TagValue> extra = new ArrayList<>();
            PhotoRecoverView.Presenter rollingCRC = new PhotoRecoverView.Presenter();
            // The size becomes the distance to the next JPEG signature, or to the end of the
            // stream, capped at 10,000,001. For example, a 716,800-byte stream with no later
            // signature gives 716,800.
            entry.setFileSize(findHeaderOffset(in));
            if (!rollingCRC.found && !rollingCRC.active) {

            } else {
                FileTypeTiff.TagValue tag = null;
                Iterator iterator = extra.iterator();

                while (iterator.hasNext()) {
                    FileTypeTiff.TagValue t = (FileTypeTiff.TagValue) iterator.next();
                    // 0x9003 DateTimeOriginal, 0x9004 CreateDate, 0x132 ModifyDate
                    if (t.tag == 0x9003 && tag == null
                            || t.tag == 0x9004 && tag == null
                            || t.tag == 0x132 && tag == null) {
                        continue;
                    }
                    tag = t;
                }
                if (tag != null) {
                    // Parses the tag value with dateFormat and stores the resulting epoch
                    // milliseconds through setLength.
                    long createdDate = dateFormat.parse(tag.value).getTime();
                    entry.setLength((long) createdDate);
                }
            }
        } catch (Exception e) {
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Runs on every path, so the stream opened above is released even when reading or
            // parsing throws.
            FileUtils2.closeQuietly(in);
        }
    }


    /**
     * Returns the offset of the first JPEG signature after offset 0, counted from the stream's
     * current position. Offset 0 is skipped, so the entry's own signature there is not matched.
     */
    public long findHeaderOffset(InputStream in) {
        // The chunk being scanned sits in the lower half and the next chunk in the upper half.
        // This lets the 4-byte check at a chunk's last offsets read the bytes that really follow.
        byte[] scratch = new byte[1024 * 1024];
        // i is the absolute offset of scratch[j]. Starting both i and j at 1 keeps them equal on
        // the first chunk.
        long i = 1;

        Integer filelength = null;
        int lastRead = 0;

        while (true) {
            int read;
            try {
                // Shift buffer
                System.arraycopy(scratch, 512 * 1024, scratch, 0, 512 * 1024);

                // Read next part of the file
                read = in.read(scratch, 512 * 1024, 512 * 1024);
                // Zeroes the unfilled tail after a short read or end of stream, with a read of -1
                // clamped to 0. This stops stale bytes from an earlier chunk forming a false
                // signature.
                Arrays.fill(scratch, 512 * 1024 + Math.max(read, 0), scratch.length, (byte) 0);

                // Scan the previously read chunk, now at the front of scratch[]
                for (int j = (i == 1) ? 1 : 0; j < lastRead; j++, i++) {
                    // Each chunk is scanned one pass after it is read. On the first pass lastRead
                    // is 0, so nothing is scanned.
                    if (isJpegHeaderAt(scratch, j)) {
                        return i;
                    } else if (i > 10_000_000) {
                        return i;
                    }
                }

                // The last chunk has been scanned
                if (filelength != null) {
                    // filelength was set on the pass that saw the short read. The final chunk has
                    // now been scanned, and i equals the total number of bytes read.
                    FileUtils2.closeQuietly(in);
                    return i;
                }

                // A read shorter than 512 KiB marks the end of the stream. One more pass scans
                // that chunk before returning.
                if (read != 512 * 1024) {
                    // file ended early
                    filelength = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                // On a read error, returns the offset reached so far.
                return i;
            }
            lastRead = read;
        }
    }

    /**
     * True when the buffer starts with the JPEG start-of-image marker FF D8, followed by an FF E0
     * (APP0), FF E1 (APP1) or FF FE (comment) marker.
     */
    public boolean isJpegHeader(byte[] scratch) {
        return (scratch[0] == (byte) 0xff && scratch[1] == (byte) 0xd8 &&
                scratch[2] == (byte) 0xff &&
                (scratch[3] == (byte) 0xe0 || scratch[3] == (byte) 0xe1 || scratch[3] == (byte) 0xfe));
    }

    /**
     * Same test as isJpegHeader at any offset. At least four bytes from offset must lie inside the
     * array.
     */
    public boolean isJpegHeaderAt(byte[] scratch, int offset) {
        // 0xff 0xd8 0xff { 0xe0 0xe1 0xfe }
        if (scratch[offset + 0] != (byte) 0xff)
            return false;
        if (scratch[offset + 1] != (byte) 0xd8)
            return false;
        if (scratch[offset + 2] != (byte) 0xff)
            return false;
        if (scratch[offset + 3] != (byte) 0xe0 && scratch[offset + 3] != (byte) 0xe1 &&
                scratch[offset + 3] != (byte) 0xfe) {
            return false;
        }
        return true;
    }


    /**
     * Reads the stream one byte at a time and returns the number of bytes consumed, including the
     * first two. It stops only at end of stream or at a 0xFF byte once the count exceeds
     * 10,000,000.
     */
    public int parseSegments(InputStream in, List<FileTypeTiff.TagValue> extra, boolean seq, PhotoRecoverView.Presenter rollingCRC) {
        int i = 0;
        try {
            // Uses BitmapDecoder's shared static scratch buffer. Only its first two bytes are
            // written here.
            byte[] scratch = BitmapDecoder.scratch;
            /* Start of Image marker - first 2 bytes */
            if (in.read(scratch, 0, 2) < 2) {
                // Fewer than two available bytes returns 0.
                return i;
            }
            i = 2;

            int d0 = scratch[1] & 0xff; // SOI or FF

            // Read until a 0xFF byte past the size limit or the end of the stream
            int d;
            // The loop goes on while the byte is not 0xFF or the count is at most 10,000,000. So a
            // 5,000-byte stream runs to its end and returns 5,000.
            do {
                if (in.read(scratch, 0, 1) < 1) {
                    break;
                }
                d = scratch[0] & 0xff;
                i++;
            } while (d != 0xff || i <= 10_000_000);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return i;
    }

    /**
     * Like parseSegments, but first requires the FF D8 start-of-image marker, returning 2 when it
     * is absent. It uses its own 64 KiB buffer.
     */
    public int countSegmentsBuffered(InputStream in, List<FileTypeTiff.TagValue> extra, boolean seq, PhotoRecoverView.Presenter rollingCRC) {
        int i = 0;
        byte[] scratch = new byte[64 * 1024];
        try {
            /* Start of Image marker - first 2 bytes */
            if (in.read(scratch, 0, 2) < 2) {
                return i;
            }
            i = 2;

            int d = scratch[1] & 0xff;
            if ((scratch[0] & 0xff) != 0xff || d != 0xd8) {
                return i;
            }

            // When no 0xFF appears after the marker, this loop stops after 10,000,001 bytes.
            do {
                if (in.read(scratch, 0, 1) < 1)
                    return i;
                i++;
                // The first 0xFF after the marker switches to the inner loop, which always
                // returns. For example, FF D8 FF E0 followed by 100 bytes with no further FF
                // counts 3 on entry and returns 104 at end of stream.
                if ((scratch[0] & 0xff) == 0xff) {
                    // Read until a 0xFF byte past the size limit or the end of the stream
                    int d2;
                    do {
                        if (in.read(scratch, 0, 1) < 1)
                            return i;
                        d2 = scratch[0] & 0xff;
                        i++;
                    } while (d2 != 0xff || i <= 10_000_000);
                    return i;
                }
            } while (i <= 10_000_000);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return i;
    }
}
