/*
 * Supplies an abstract base for format handlers that read a DiskDevice and produce FileInfo
 * entries, along with static helpers that every handler can use. The helpers cover byte-pattern
 * search, little- and big-endian integer reads, in-place byte reversal, and bounded copying
 * through the shared 64 KiB scratch array. The bitmap decoders work in two passes: a bounds-only
 * decode reads the size, then a second decode uses a power-of-two sample size aimed at thumbSize
 * or previewSize. The two dimension decoders also keep their decoded bitmap in the static
 * lastBitmap, and they recycle the previous one while holding a lock on scratch. Subclasses
 * implement createEntry, readMetadata and storeEntry, and decodeWithOptions forwards to
 * storeEntry.
 */
package app.bitmap;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.os.Bundle;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import core.AppContext;
import app.io.DiskDevice;
import app.io.FileUtils2;
import app.request.FinallyBean;

import org.apache.commons.io.IOUtils;

public abstract class BitmapDecoder
{
	/**
	 * Static 64 KiB buffer that copyStream and copyFromReader fill chunk by chunk and getBuffer
	 * hands out. It also serves as the monitor that guards lastBitmap.
	 */
	public static final byte[] scratch = new byte[65536];
	public static final byte[] copyBuffer = new byte[65536];

	public boolean enabled = true;

	/**
	 * getEntries returns this list object itself, so callers and subclasses share the same live
	 * list.
	 */
	public List<FileInfo> entries = new ArrayList();

	/**
	 * Target length of the longer side for decodeFile, decodeFileSampled, decodeStream and
	 * decodeDocumentFile. Because it is static, changing it affects all of them.
	 */
	public static int thumbSize = 200;

	/**
	 * Target length of the longer side for the two dimension decoders, so their bitmaps come out
	 * larger than the thumbnails.
	 */
	public static int previewSize = 800;

	/**
	 * Holds the bitmap from the most recent dimension decode. The next dimension decode recycles
	 * it.
	 */
	public static Bitmap lastBitmap;

	/**
	 * Encodes the text as ASCII and searches for those bytes. Any exception, including an
	 * out-of-range index raised during the search, is turned into -1.
	 */
	public static int indexOfAscii(byte[] toByteArray, String toDigest, int start, int length)
	{
		try
		{
			return indexOfBytes(toByteArray, toDigest.getBytes("ASCII"), start, length);
		}
		catch (Exception exception)
		{
			return -1;
		}
	}

	// Returns the first index in [offset, length) where the pattern starts, or -1.
	public static int indexOfBytes(byte[] toByteArray, byte[] toDigest, int offset, int length)
	{
		int i;
		// length is an exclusive end index, not a count. The last start tried is length minus the
		// pattern size; for length 10 and a 3-byte pattern that is 7. An empty pattern matches at
		// offset immediately.
		for (i = offset; i < length - toDigest.length + 1; i++)
		{
			int j = 0;
			// Compares byte by byte and stops at the first mismatch. j reaches the pattern length
			// only on a full match.
			while (j < toDigest.length && toByteArray[i + j] == toDigest[j])
			{
				j++;
			}
			if (j == toDigest.length)
			{
				return i;
			}
		}
		return -1;
	}

	public static int readUint16LE(byte[] target, int offset)
	{
		// Masking each byte with 0xFF stops sign extension of negative bytes. For example, bytes
		// 0x34, 0x12 give 0x1234 (4660).
		return ((target[(offset + 1)] & 0xFF) << 8) + (target[offset] & 0xFF);
	}

	public static int readUint16BE(byte[] target, int offset)
	{
		// Reads the same bytes in the opposite order, so 0x34, 0x12 give 0x3412.
		return ((target[offset] & 0xFF) << 8) + (target[(offset + 1)] & 0xFF);
	}

	public static long readUint32LE(byte[] target, int offset)
	{
		// Returns a long so values above Integer.MAX_VALUE stay positive; four 0xFF bytes give
		// 4294967295.
		return (long) (target[(offset + 3)] & 0xFF) * 256 * 256 * 256 + (long) (target[(offset + 2)] & 0xFF) * 256 * 256 + (long) (target[(offset + 1)] & 0xFF) * 256 + (target[offset] & 0xFF);
	}

	public static long readUint32BE(byte[] target, int offset)
	{
		// Big-endian form of the 32-bit read, with byte at offset as the most significant.
		return (long) (target[offset] & 0xFF) * 256 * 256 * 256 + (long) (target[(offset + 1)] & 0xFF) * 256 * 256 + (long) (target[(offset + 2)] & 0xFF) * 256 + (target[(offset + 3)] & 0xFF);
	}

	public static long readUint64LE(byte[] target, int offset)
	{
		// Each product is computed in long arithmetic. When the top byte is 0x80 or more, the sum
		// wraps, so the result equals the signed 64-bit reading of the eight bytes.
		return (long) (target[(offset + 7)] & 0xFF) * 256 * 256 * 256 * 256 * 256 * 256 * 256 + (long) (target[(offset + 6)] & 0xFF) * 256 * 256 * 256 * 256 * 256 * 256 + (long) (target[(offset + 5)] & 0xFF) * 256 * 256 * 256 * 256 * 256 + (long) (target[(offset + 4)] & 0xFF) * 256 * 256 * 256 * 256 + (long) (target[(offset + 3)] & 0xFF) * 256 * 256 * 256 + (long) (target[(offset + 2)] & 0xFF) * 256 * 256 + (long) (target[(offset + 1)] & 0xFF) * 256 + (target[offset] & 0xFF);
	}

	/**
	 * Reverses the first size bytes of b in place to swap their byte order. Only sizes 2, 4 and 8
	 * are handled; any other size leaves the array unchanged.
	 */
	public static void reverseBytes(byte[] b, int size)
	{
		int i;
		if (size == 2)
		{
			// The int temporary holds the signed byte, and the cast back restores exactly the same
			// bit pattern.
			i = b[0];
			b[0] = b[1];
			b[1] = (byte) i;
		}
		else if (size == 4)
		{
			i = b[0];
			b[0] = b[3];
			b[3] = (byte) i;
			i = b[1];
			b[1] = b[2];
			b[2] = (byte) i;
		}
		else if (size == 8)
		{
			i = b[0];
			b[0] = b[7];
			b[7] = (byte) i;
			i = b[1];
			b[1] = b[6];
			b[6] = (byte) i;
			i = b[2];
			b[2] = b[5];
			b[5] = (byte) i;
			i = b[3];
			b[3] = b[4];
			b[4] = (byte) i;
		}
	}

	/**
	 * Copies at most l bytes through scratch. With a null outputStream the bytes are read and
	 * discarded, which acts as a skip. Errors are printed and then rethrown, and the flush happens
	 * only when the loop ends normally.
	 */
	public static void copyStream(InputStream inputStream, OutputStream outputStream, long l) throws IOException
	{
		try
		{
			while (l > 0)
			{
				// Each chunk is the smaller of the remaining count and the 64 KiB scratch. Counts
				// at or above Integer.MAX_VALUE keep the 65536 default.
				int length = 65536;
				if (l < Integer.MAX_VALUE)
				{
					length = (int) l;
				}
				if (length > 65536)
				{
					length = 65536;
				}
				int read = inputStream.read(scratch, 0, length);
				// A read of zero or less ends the copy early, so a short stream copies fewer than
				// l bytes without raising an error.
				if (read <= 0)
				{
					break;
				}
				if (outputStream != null)
				{
					outputStream.write(scratch, 0, read);
				}
				l -= (long) read;
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
		if (outputStream != null)
		{
			outputStream.flush();
		}
	}

	/**
	 * Seeks the device to position, then copies l bytes in 64 KiB steps. For example, l = 150000
	 * gives steps of 65536, 65536 and 18928. Each step writes the full requested length, because
	 * readBytes reports no count.
	 */
	public static void copyFromReader(DiskDevice diskDevice, long position, OutputStream outputStream, long l) throws IOException
	{
		try
		{
			// Holding the device monitor keeps the seek and the following reads together for any
			// other code that also synchronizes on this device.
			synchronized (diskDevice)
			{
				diskDevice.seek(position);
				while (l > 0)
				{
					int length = 65536;
					if (l < Integer.MAX_VALUE)
					{
						length = (int) l;
					}
					if (length > 65536)
					{
						length = 65536;
					}
					diskDevice.readBytes(scratch, 0, length);
					if (outputStream != null)
					{
						outputStream.write(scratch, 0, length);
					}
					l -= (long) length;
				}
			}
			// The flush runs after the device lock has been released.
			if (outputStream != null)
			{
				outputStream.flush();
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
	}

	/**
	 * Decodes an image that starts j bytes into the file, sized for a thumbnail. The first pass
	 * reads only the bounds. The second pass opens a fresh stream, because the first one has been
	 * consumed and closed.
	 */
	public static Bitmap decodeFile(File file, long j) throws Throwable {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        BufferedInputStream source = null;
        try {
            BufferedInputStream source2 = new BufferedInputStream(new FileInputStream(file));
            if (j > 0) {
                try {
                    source2.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(source2);
                    source = source2;
                    throw th;
                }
            }
            BitmapFactory.decodeStream(source2, null, options);
            FileUtils2.closeQuietly(source2);
            int width = 1;
            // Picks the power of two nearest to the longer side divided by thumbSize, measured on
            // a log scale. With thumbSize 200: 1600 px gives log(0.125)/log(0.5) = 3, so the
            // sample is 8; 300 px gives 0.58, which rounds to 1, so the sample is 2.
            if (options.outHeight > thumbSize || options.outWidth > thumbSize) {
                width = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            // Zero or negative bounds mean BitmapFactory could not read an image header, and null
            // is returned.
            if (options.outHeight <= 0 || options.outWidth <= 0) {
                return null;
            }
            FileUtils2.closeQuietly(source2);
            Options options2 = new Options();
            options2.inSampleSize = width;
            options2.inPurgeable = false;
            BufferedInputStream source3 = new BufferedInputStream(new FileInputStream(file));
            if (j > 0) {
                try {
                    source3.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(source3);
                    source = source3;
                    throw th;
                }
            }
            Bitmap decodeStream = BitmapFactory.decodeStream(source3, null, options2);
            FileUtils2.closeQuietly(source3);
            return decodeStream;
        } catch (Throwable th) {
            FileUtils2.closeQuietly(source);
            throw th;
        }
    }

    /**
     * Works like decodeFile, but it prints exceptions before rethrowing them, and in the second
     * pass it skips with IOUtils.skip.
     */
    public static Bitmap decodeFileSampled(File file, long j) throws Throwable {
        new StringBuilder("j:").append(j);
        file.getPath();
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        BufferedInputStream source = null;
        BufferedInputStream source2;
        try {
            source2 = new BufferedInputStream(new FileInputStream(file));
            if (j > 0) {
                try {
                    source2.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(source2);
                    th.printStackTrace();
                    throw th;
                }
            }
        } catch (Exception e) {
            FileUtils2.closeQuietly(source);
            e.printStackTrace();
            throw e;
        }
        try {
            BitmapFactory.decodeStream(source2, null, options);
            FileUtils2.closeQuietly(source2);
            int width = 1;
            if (options.outHeight > thumbSize || options.outWidth > thumbSize) {
                width = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            if (options.outHeight <= 0) {
                return null;
            }
            if (options.outWidth <= 0) {
                return null;
            }
            FileUtils2.closeQuietly(source2);
            Options options2 = new Options();
            options2.inSampleSize = width;
            options2.inPurgeable = false;
            BufferedInputStream fileInputStream = new BufferedInputStream(new FileInputStream(file));
            // IOUtils.skip keeps skipping until j bytes are passed or the stream ends, and it runs
            // here without a j > 0 check. A j of zero skips nothing.
            IOUtils.skip(fileInputStream, j);
            Bitmap decodeStream = BitmapFactory.decodeStream(fileInputStream, null, options2);
            FileUtils2.closeQuietly(fileInputStream);
            new StringBuilder("decodeStream:").append(decodeStream == null);
            return decodeStream;
        } catch (Exception e) {
            FileUtils2.closeQuietly(source);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Uses one stream for both passes. The second pass sees the image only if reset rewinds the
     * stream to the start, which needs a stream that supports mark and was marked there. A failed
     * reset is ignored.
     */
    public static Bitmap decodeStream(InputStream inputStream) {
        int i = 1;
        // A null stream yields null before any options are built.
        if (inputStream == null) {
            return null;
        }
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        BitmapFactory.decodeStream(inputStream, null, options);
        if (options.outHeight <= thumbSize && options.outWidth <= thumbSize) {
            i = 1;
        } else {
            i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
        }
        if (options.outHeight <= 0) {
            return null;
        }
        if (options.outWidth <= 0) {
            return null;
        }
        try {
            inputStream.reset();
        } catch (Exception e) {
        }
        Options options2 = new Options();
        options2.inSampleSize = i;
        options2.inPurgeable = false;
        new StringBuilder("i:").append(i);
        new StringBuilder("options.outWidth:").append(options2.outWidth);
        new StringBuilder("options.outHeight:").append(options2.outHeight);
        return BitmapFactory.decodeStream(inputStream, null, options2);
    }

    /**
     * Same two-pass thumbnail decode as decodeFile, but the bytes come from the document's URI
     * through the app's ContentResolver.
     */
    public static Bitmap decodeDocumentFile(DocumentFile documentFile, long j) throws Throwable {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPurgeable = true;
        ContentResolver contentResolver;
        InputStream inputStream;
        BufferedInputStream source = null;
        try {
            contentResolver = AppContext.getContext().getContentResolver();
            inputStream = contentResolver.openInputStream(documentFile.getUri());
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            if (j > 0) {
                try {
                    bufferedInputStream.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(bufferedInputStream);
                    source = bufferedInputStream;
                    throw th;
                }
            }
            BitmapFactory.decodeStream(bufferedInputStream, null, options);
            FileUtils2.closeQuietly(bufferedInputStream);
            int width = 1;
            if (options.outHeight > thumbSize || options.outWidth > thumbSize) {
                width = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) thumbSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            if (options.outHeight <= 0) {
                return null;
            }
            if (options.outWidth <= 0) {
                return null;
            }
            FileUtils2.closeQuietly(bufferedInputStream);
            Options options2 = new Options();
            options2.inSampleSize = width;
            options2.inPurgeable = false;
            AppContext.getContext().getContentResolver();
            // Reopens the URI with the resolver from the first pass, since the first stream has
            // already been consumed.
            inputStream = contentResolver.openInputStream(documentFile.getUri());
            BufferedInputStream source2 = new BufferedInputStream(inputStream);
            if (j > 0) {
                try {
                    source2.skip(j);
                } catch (Throwable th) {
                    FileUtils2.closeQuietly(source2);
                    source = source2;
                    throw th;
                }
            }
            Bitmap decodeStream = BitmapFactory.decodeStream(source2, null, options2);
            FileUtils2.closeQuietly(source2);
            return decodeStream;
        } catch (Throwable th) {
            FileUtils2.closeQuietly(source);
            throw th;
        }
    }

    /**
     * Returns the full-size bounds as "width×height" and stores a bitmap sampled toward
     * previewSize in lastBitmap. For example, a 4000×3000 file with previewSize 800 gives
     * log(0.2)/log(0.5) = 2.32, which rounds to 2, so the sample is 4: the bitmap is 1000×750 and
     * the string is "4000×3000".
     */
    public static String decodeFileDimensions(File file, long j) throws Throwable {
        // The shared static scratch serves as the lock for lastBitmap. Both dimension decoders take
        // it, so one cannot recycle a bitmap while the other is storing one.
        synchronized (scratch) {
            // Recycling here means a bitmap obtained earlier from getLastBitmap must not be drawn
            // after another dimension decode has started.
            if (lastBitmap != null) {
                lastBitmap.recycle();
            }
            lastBitmap = null;
            Options options = new Options();
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            Options options2;
            try {
                BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
                if (j > 0) {
                    try {
                        inputStream.skip(j);
                    } catch (Throwable th) {
                        FileUtils2.closeQuietly(inputStream);
                        throw th;
                    }
                }
                BitmapFactory.decodeStream(inputStream, null, options);
                FileUtils2.closeQuietly(inputStream);
                new StringBuilder("options.outWidth:").append(options.outWidth);
                new StringBuilder("options.outHeight:").append(options.outHeight);
                new StringBuilder("f2018e:").append(thumbSize);
                int width = 1;
                if (options.outHeight > previewSize || options.outWidth > previewSize) {
                    width = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) previewSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
                }
                if (options.outHeight <= 0) {
                    return null;
                }
                if (options.outWidth <= 0) {
                    return null;
                }
                options2 = new Options();
                options2.inSampleSize = width;
                options2.inPurgeable = false;
            } catch (Throwable th2) {
                FileUtils2.closeQuietly(null);
                throw th2;
            }
            try {
                // The second pass reads through an unbuffered FileInputStream and skips j bytes
                // again before decoding.
                FileInputStream fileStream = new FileInputStream(file);
                if (j > 0) {
                    try {
                        fileStream.skip(j);
                    } catch (Throwable th) {
                        FileUtils2.closeQuietly(fileStream);
                        throw th;
                    }
                }
                lastBitmap = BitmapFactory.decodeStream(fileStream, null, options2);
                FileUtils2.closeQuietly(fileStream);
                // The text uses the bounds from the first pass, not the sampled bitmap's size.
                return Integer.toString(options.outWidth) + "×" + Integer.toString(options.outHeight);
            } catch (Throwable th) {
                FileUtils2.closeQuietly(null);
                throw th;
            }
        }
    }

    /**
     * Stream version of decodeFileDimensions, and it relies on reset in the same way as
     * decodeStream. A null stream returns an empty string, while an unreadable header returns
     * null.
     */
    public static String decodeStreamDimensions(InputStream inputStream) {
        int i = 1;
        synchronized (scratch) {
            if (lastBitmap != null) {
                lastBitmap.recycle();
            }
            lastBitmap = null;
            Options options = new Options();
            // By this point lastBitmap has already been recycled and cleared, even when the stream
            // turns out to be null.
            if (inputStream == null) {
                return "";
            }
            options.inJustDecodeBounds = true;
            options.inPurgeable = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            if (options.outHeight <= previewSize && options.outWidth <= previewSize) {
                i = 1;
            } else {
                i = (int) Math.pow(2.0d, (int) Math.round(Math.log(((double) previewSize) / ((double) Math.max(options.outHeight, options.outWidth))) / Math.log(0.5d)));
            }
            if (options.outHeight <= 0) {
                return null;
            }
            if (options.outWidth <= 0) {
                return null;
            }
            try {
                inputStream.reset();
            } catch (Exception e) {
            }
            Options options2 = new Options();
            options2.inSampleSize = i;
            options2.inPurgeable = false;
            lastBitmap = BitmapFactory.decodeStream(inputStream, null, options2);
            return Integer.toString(options.outWidth) + "×" + Integer.toString(options.outHeight);
        }
    }

    /**
     * Reads lastBitmap without taking the scratch lock, so the returned bitmap may be recycled by
     * a later dimension decode.
     */
    public static Bitmap getLastBitmap() {
        return lastBitmap;
    }

    /**
     * Drops the reference without recycling the bitmap and without taking the scratch lock.
     */
    public static void clearLastBitmap() {
        lastBitmap = null;
    }

    /**
     * Returns the shared scratch array itself, whose contents copyStream and copyFromReader
     * overwrite.
     */
    public static byte[] getBuffer() {
        return scratch;
    }

    /**
     * Subclasses build a FileInfo from the given buffer and the device at offset.
     */
    public abstract FileInfo createEntry(byte[] signatureBuffer, DiskDevice diskDevice, long offset);

    
    public boolean isEnabled() {
        return enabled;
    }
    
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    // The second options argument is not used; only the first is passed on to storeEntry.
    public void decodeWithOptions(DiskDevice diskDevice, FinallyBean bitmapFactory$Options, FinallyBean bitmapFactory$Options1) {
        storeEntry(diskDevice, bitmapFactory$Options);
    }
    
    /**
     * Subclasses return metadata for the item described by outOptions.
     */
    public abstract Bundle readMetadata(DiskDevice df, FinallyBean outOptions);
    
    /**
     * Returns null by default; a subclass that can render a full image overrides this.
     */
    public Bitmap loadFullImage(DiskDevice df, FinallyBean outOptions) {
        return null;
    }

    /**
     * Returns null by default; a subclass overrides this to provide a thumbnail.
     */
    public Bitmap loadThumbnail(DiskDevice df, FinallyBean outOptions) {
        return null;
    }
    
    /**
     * Subclass hook that decodeWithOptions calls with its first options argument.
     */
    public abstract void storeEntry(DiskDevice df, FinallyBean outOptions);
    
    public List<FileInfo> getEntries() {
        return entries;
    }
}
