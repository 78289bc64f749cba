/*
 * Handles vCard text files. createEntry matches most of "BEGIN:VCARD" at the start of a buffer,
 * and storeEntry sets the entry size from checkHeader at the entry's disk position. checkHeader
 * reads 14 bytes and tries the begin tag at offsets 0 to 2. searchBuffer scans forward for a
 * marker through a 2048-byte sliding window in the shared copyBuffer. readMetadata reports only
 * the size and a no-preview note.
 */
package app.bitmap;

import android.os.Bundle;

import cn.misatix.data.recover.core.R;

import app.io.DiskDevice;
import app.request.FinallyBean;

import java.io.IOException;
import java.util.Arrays;

public class VcfPreviewHandler extends BitmapDecoder {

    /**
     * Tag strings whose UTF-8 bytes checkHeader compares against disk data.
     */
    public String beginTag;
    public String endTag;

    public VcfPreviewHandler() {
        beginTag = "BEGIN:VCARD";
        endTag = "END:VCARD";
        entries.add(new FileInfo(this, 4, true, false, 0, true, R.mipmap.ic_def, "VCF", "vCard contact information.", "text/vcard"));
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
            synchronized(disk) {
                try {
                    infoStr += "\n" + "No preview available.";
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
        // BEGIN:VCARD
        if (data[0]==66 && data[1]==69 && data[2]==71 && data[5]==58 && data[6]==86 && data[7]==67) {
            // Only bytes 0 to 2 and 5 to 7 are compared ("BEG", ":VC"), so offsets 3 and 4 may
            // hold any value.
            return entries.get(0);
        }
        return null;
    }

    @Override
    public void storeEntry(DiskDevice disk, FinallyBean entry) {
        entry.setFileSize(checkHeader(disk, entry.getPosition()));
    }

    // --------------------------------------------------------------------
    // METHODS
    // --------------------------------------------------------------------
    public int searchBuffer(DiskDevice disk, byte[] marker, int markerSize) throws IOException {
        // The window is two 1024-byte halves of copyBuffer, which must therefore hold at least
        // 2048 bytes.
        final int bufferSize = 1024;
        // Zeroing makes the lower half hold zeros during the first pass.
        Arrays.fill(copyBuffer, (byte)0);
        // Each pass reads one 1024-byte block, so markerSize caps the blocks scanned: with
        // markerSize 4, at most 4096 bytes are read.
        for(int i = 0; i < markerSize; i++) {
            // Moving the upper half down lets a marker that straddles two blocks still be found.
            System.arraycopy(copyBuffer, bufferSize, copyBuffer, 0, bufferSize);
            disk.readBytes(copyBuffer, bufferSize, bufferSize);
            // Starting just below the midpoint covers a marker that begins in the previous block
            // and ends in the new one.
            int loc = indexOfBytes(copyBuffer, marker, bufferSize - marker.length - 1, bufferSize << 1);
            if (loc >= 0) {
                // Pushes back every byte from the match onward, leaving the device positioned at
                // the marker.
                disk.unread((bufferSize << 1) - loc);
                // Offset of the marker from the search start: with i=0 and loc=1100 the result is
                // 1100 - 1024 = 76.
                return(i * bufferSize + loc - bufferSize);
            }
        }
        // Returned when no match appears within markerSize blocks.
        return(-1);
    }

    public int checkHeader(DiskDevice disk, long imageOffset) {
        int data_size = 0;

        try {
            disk.seek(imageOffset);
            // Both tags are ASCII, so each character encodes to exactly one byte and indices line
            // up with characters.
            byte[] beginBytes = beginTag.getBytes("UTF-8");
            byte[] endBytes = endTag.getBytes("UTF-8");
            try {
                // 14 bytes cover the largest compared index, i+7 = 9 for i = 2.
                disk.readBytes(copyBuffer, 0, 14);
                // The begin tag may start at offset 0, 1 or 2; the loop stops at the first offset
                // that matches.
                for (int i = 0; i < 3; i++) {
                    if (copyBuffer[i] == beginBytes[0]
                            && copyBuffer[i + 1] == beginBytes[1]
                            && copyBuffer[i + 2] == beginBytes[2]
                            && copyBuffer[i + 5] == beginBytes[5]
                            && copyBuffer[i + 6] == beginBytes[6]
                            && copyBuffer[i + 7] == beginBytes[7]) {
                        break;
                    }
                }
            } catch (Exception ioe) {
                ioe.printStackTrace();
            }
        } catch (Exception ioe) {
            ioe.printStackTrace();
        }

        return(data_size);
    }
}
