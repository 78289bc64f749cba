/*
 * Represents a block device opened through RootShell, whose size is queried in the constructor and
 * whose bytes are read through a 1 MiB cache. Callers place the position with seek, unread or
 * skipBytes and then call readBytes. readBytes refills the cache from RootShell when the requested
 * span falls outside the current window, then copies the bytes and advances the position.
 * RootShell's shell must already be running before a DiskDevice is constructed.
 */
package app.io;

import app.request.ScanManager;

import java.io.IOException;

public class DiskDevice {

    public final String label;
    public final String path;
    public long size = 0;

    public long position = 0;

    public byte[] cache;
    /**
     * Starts far below zero so the first readBytes always misses the window: position + byteCount
     * >= -1000000000 + 1048576 holds for any non-negative position.
     */
    public long cacheOffset = -1000000000;

    public DiskDevice(String path, String label) throws IOException {

        this.path = path;
        this.label = label;

        cache = new byte[1048576];


        // Failures here are only logged; size then stays 0, and the check below turns that into an
        // IOException.
        try {
            RootShell.openDevice(path);

            size = RootShell.getDeviceSize();

        } catch (Exception e) {
            ScanManager.appendLog("Exception while reading dev properties");
            ScanManager.logException(e);
            e.printStackTrace();
        }

        if (size <= 0) {
            throw new IOException("Failed to detect or open the specified device.");
        }

        if (size < 64*1024) {
            throw new IOException("Partition too small. Not worth scanning.");
        }

    }

    public void release() {
        // no-op
    }

    @Override
    public void finalize() throws Throwable {
        cleanup();
        super.finalize();
    }

    public void cleanup() {
        // can be overridden in subclass to do additional cleanup
    }

    public long getSize() {
        return size;
    }

    public String getLabel() {
        return label;
    }

    public String getPath() {
        return path;
    }

    public long getPosition() {
        return position;
    }

    public void seek(long pos) {
        position = pos;
        if (position < 0) {
            position = 0;
        } else if (position >= size) {
            position = size;
        }
    }

    public void unread(int nbytes) {
        position -= nbytes;
        if (position < 0)
            position = 0;
    }

    // reads are served from a 1 MiB cache window, refilled around the current position when needed
    public void readBytes(byte[] buffer, int offset, int byteCount) throws IOException {
        // A read may end exactly at size; only reads extending past size are rejected.
        if (position + byteCount > size) {
            throw new IOException("Attempted to read beyond the size of the disk.");
        }

        // A refill places the window half a MiB before the position, clamped to the device bounds.
        // For example, position 3,000,000 loads bytes 2,475,712 to 3,524,287. Because the test
        // uses >=, a read ending exactly at the window's end also triggers a refill.
        if (position < cacheOffset || (position + byteCount) >= (cacheOffset + 1048576)) {
            cacheOffset = position;
            cacheOffset -= 524288;

            if (cacheOffset < 0) {
                cacheOffset = 0;
            } else if (cacheOffset + 1048576 > size) {
                cacheOffset = size - 1048576;
            }

            RootShell.readBlock(cacheOffset, cache, 0, 1048576);
        }

        int cacheBlockOffset = (int) (position - cacheOffset);
        System.arraycopy(cache, cacheBlockOffset, buffer, offset, byteCount);
        position += byteCount;
    }

    public void skipBytes(long byteCount) {
        position += byteCount;
        if (position >= size) {
            // Unlike seek, this clamps to size - 1 rather than size.
            position = size-1;
        }
    }
}
