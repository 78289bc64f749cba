/*
 * Recognises MP4-family containers by the "ftyp" box tag at bytes 4 to 7 of a buffer. When an
 * entry is stored, it reads the first box header at the entry's disk position and checks the type
 * against a whitelist. Entries whose box list lacks either "moov" or "mdat" get size 0 and
 * increment a static counter. That counter is shared by all instances, read with getSkipCount and
 * cleared with resetSkipCount. Metadata gives only the size and a note that audio and video cannot
 * be previewed.
 */
package app.bitmap;

import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import app.io.DiskDevice;
import app.request.FinallyBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Mp4PreviewHandler extends BitmapDecoder {

    /**
     * Static, so it counts rejected entries across every instance until resetSkipCount is called.
     */
    public static int skipCount = 0;

    /**
     * Four-character box names accepted by readBoxTypes; a first box with any other type yields
     * size 0.
     */
    public String[] boxTypes;

    public Mp4PreviewHandler() {
        boxTypes = new String[]{
                // Main box types
                "ftyp", "moov", "mdat",
                // Sub-box types
                "mvhd", "trak", "udta", "meta", "mdia", "minf", "stbl",
                // Sub-sub-box types
                "tkhd", "mdhd", "stsd", "stsc", "stts", "ctts", "stco", "co64",
                "free", "skip", "wide", "stss", "stsz", "chpl", "pdin",
                // Metadata box types
                "ilst", "auth", "titl", "dscp", "cprt", "text", "tx3g"};
        entries.add(new FileInfo(this, 2, true, false, 20000, false, R.mipmap.ic_def, "MP4", "MP4/M4V/M4A/3GP/MOV audio/video.", "video/mp4"));
    }

    // --------------------------------------------------------------------
    // OVERRIDES
    // --------------------------------------------------------------------
    @Override
    public Bundle readMetadata(DiskDevice disk, FinallyBean entry) {
        Bundle rMD = new Bundle();
        String infoStr = "File size: " + Long.toString(entry.getFileSize()) + " bytes";

        try {
            decodeStreamDimensions(null);
            // Holds the disk's monitor while building the text, serialising with other code that
            // locks the same device.
            synchronized(disk) {
                try {
                    infoStr += "\n" + "(Cannot preview audio/video files)";
                } catch (Exception ex) {
                    clearLastBitmap();
                }
            }
        } catch (Exception ex) {}

        rMD.putString("info", infoStr);
        return(rMD);
    }

    @Override
    public FileInfo createEntry(byte[] data, DiskDevice disk, long imageOffset) {
        FileInfo mp4Type = null;
        // The four bytes are ASCII "ftyp", expected right after the 4-byte box size field at
        // offset 0.
        if (data[4]==102 && data[5]==116 && data[6]==121 && data[7]==112) {    // MP4 Type
            mp4Type = entries.get(0);
            try {
                // Bytes 8 to 11 are the major brand; Locale.ENGLISH keeps lowercasing independent
                // of the device locale.
                String ft = new String(data, 8, 4, "ASCII").trim().toLowerCase(Locale.ENGLISH);
                String brands = "Mp4 detected! ftyp: " + ft;
            } catch (Exception ex) {}
        }
        return mp4Type;
    }

    public static void resetSkipCount() {
        skipCount = 0;
    }

    public static int getSkipCount() {
        return(skipCount);
    }

    @Override
    public void storeEntry(DiskDevice disk, FinallyBean entry) {
        List<String> boxes = new ArrayList<String>();
        // Size comes from readBoxTypes, which fills the given list with the box types it reports.
        entry.setFileSize(readBoxTypes(disk, entry.getPosition(), boxes));
        // Both "moov" and "mdat" must be present; if either is missing, the entry is zero-sized
        // and counted as skipped.
        if (!boxes.contains("moov") || !boxes.contains("mdat")) {
            entry.setFileSize(0L);
            skipCount++;
        }
    }

    // --------------------------------------------------------------------
    // PUBLIC METHODS
    // --------------------------------------------------------------------
    public int readBoxTypes(DiskDevice disk, long imageOffset, List<String> boxes) {
        int data_size = 0;

        try {
            disk.seek(imageOffset);
            try {
                int boxSize = 0;
                // Reuses the inherited copyBuffer as scratch space, overwriting its first four
                // bytes.
                byte[] box_size = copyBuffer;
                disk.readBytes(box_size, 0, 4);
                // Big-endian box size, e.g. bytes 00 00 00 20 give 32; the value is narrowed to
                // int.
                boxSize = (int) readUint32BE(box_size, 0);
                disk.readBytes(box_size, 0, 4);
                // The type bytes are decoded with the platform default charset before the
                // whitelist lookup.
                String boxType = new String(box_size, 0, 4);
                if (Arrays.asList(boxTypes).contains(boxType)) {
                    // Valid MP4 box type
                } else {
                    // An unknown first box type ends the read at once with size 0.
                    return 0;
                }
            } catch (Exception ioe) {
                // I/O failures are only printed, and the method then returns data_size.
                ioe.printStackTrace();
            }
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }

        return(data_size);
    }

}
