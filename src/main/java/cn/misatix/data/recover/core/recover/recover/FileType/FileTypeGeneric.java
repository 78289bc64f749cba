/*
 * Recognises one kind of file on a raw device by its leading magic bytes. createEntry checks the
 * start of a block against magic and returns the single FileInfo registered in the constructor.
 * storeEntry sizes a hit by stepping forward in 512-byte blocks until another block starts with
 * the same magic, the device ends, or maxSize is reached. The no-argument form matches PNG with a
 * 20,000,000-byte cap.
 */
package cn.misatix.data.recover.core.recover.recover.FileType;

import android.os.Bundle;

import app.bitmap.BitmapDecoder;
import app.bitmap.FileInfo;
import app.io.DiskDevice;
import app.request.FinallyBean;

import cn.misatix.data.recover.core.R;

/**
 * Finds a file on a raw device by the bytes it starts with. Its length is the distance to the
 * next start of the same kind, at most maxSize bytes.
 */
public class FileTypeGeneric extends BitmapDecoder {
    public final byte[] magic;
    public final long maxSize;

    public FileTypeGeneric() {
        this(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, 20_000_000L, "PNG", "PNG images.", "image/png");
    }

    public FileTypeGeneric(byte[] magic, long maxSize, String extension, String description, String mimeType) {
        this.magic = magic;
        this.maxSize = maxSize;
        entries.add(new FileInfo(this, 0, true, false, 100, false, R.mipmap.ic_def, extension, description, mimeType));
    }

    @Override
    public FileInfo createEntry(byte[] data, DiskDevice disk, long offset) {
        for (int i = 0; i < magic.length; i++) {
            // data must hold at least magic.length bytes; every byte must match, in order.
            if (data[i] != magic[i]) {
                return null;
            }
        }
        return entries.get(0);
    }

    @Override
    public Bundle readMetadata(DiskDevice disk, FinallyBean entry) {
        Bundle metadata = new Bundle();
        metadata.putString("info", "File size: " + entry.getFileSize() + " bytes");
        return metadata;
    }

    @Override
    public void storeEntry(DiskDevice disk, FinallyBean entry) {
        long size = 0;
        try {
            // The first block after the hit is skipped so the match on the file's own header does
            // not end the walk at once.
            disk.seek(entry.getPosition() + 512);
            size = 512;
            // Each pass reads the block at position + size. With a hit at 0 and the next PNG
            // header at 4096, the walk stops with size 4096.
            while (size < maxSize && entry.getPosition() + size + 512 <= disk.getSize()) {
                disk.readBytes(copyBuffer, 0, 512);
                if (createEntry(copyBuffer, disk, entry.getPosition() + size) != null) {
                    break;
                }
                size += 512;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception, the size reached so far is kept.
        entry.setFileSize(size);
    }
}
