/*
 * Reads a file's first 12 bytes to tell JPEG, PNG, GIF, WebP or HEIC apart by their signatures. It
 * also gets an image's width and height by bounds-only decoding, from a path, a byte array, or a
 * document file opened through the app's content resolver.
 */
package storage;

import android.graphics.BitmapFactory;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.recover.core.recover.util.ImageSuffix;

import java.io.FileInputStream;
import java.io.InputStream;

import app.io.FileUtils2;
import core.AppContext;

/**
 * Tells image formats by their first bytes and reads image dimensions without decoding pixels.
 */
public class ImageFileUtils {

    public static ImageSuffix getSuffix(String path) {
        byte[] head = new byte[12];
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // A file shorter than 12 bytes, or a read that returns fewer, counts as unknown even
            // when its first bytes would match. A missing or unreadable file is unknown too.
            if (in.read(head) < head.length) {
                return ImageSuffix.UNKNOWN;
            }
        } catch (Exception e) {
            return ImageSuffix.UNKNOWN;
        } finally {
            FileUtils2.closeQuietly(in);
        }
        if ((head[0] & 0xff) == 0xff && (head[1] & 0xff) == 0xd8 && (head[2] & 0xff) == 0xff) {
            return ImageSuffix.JPEG;
        }
        // Java bytes are signed, so 0x89 and 0xff are masked before comparing, while ASCII letters
        // compare directly.
        if ((head[0] & 0xff) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return ImageSuffix.PNG;
        }
        if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return ImageSuffix.GIF;
        }
        // WebP needs both RIFF at offset 0 and WEBP at offset 8, because RIFF alone also starts
        // other formats.
        if (head[0] == 'R' && head[1] == 'I' && head[2] == 'F' && head[3] == 'F'
                && head[8] == 'W' && head[9] == 'E' && head[10] == 'B' && head[11] == 'P') {
            return ImageSuffix.WEBP;
        }
        // Bytes 4 to 11 as text hold an ISO base media file's box type and major brand, and only
        // these three brands count as HEIC.
        String brand = new String(head, 4, 8);
        if (brand.equals("ftypheic") || brand.equals("ftypheix") || brand.equals("ftypmif1")) {
            return ImageSuffix.HEIC;
        }
        return ImageSuffix.UNKNOWN;
    }

    /**
     * {width, height}; {-1, -1} or {0, 0} when the file does not decode as an image.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, no bitmap comes back and the return value is ignored; only
        // the options carry the size.
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] getImageSizeFromBytes(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // data must not be null, since its length is read.
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] getDocumentImageSize(DocumentFile file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = null;
        try {
            in = AppContext.getContext().getContentResolver().openInputStream(file.getUri());
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            FileUtils2.closeQuietly(in);
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
