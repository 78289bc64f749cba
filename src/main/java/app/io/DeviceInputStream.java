/*
 * Exposes a byte range of a DiskDevice as an InputStream, from a start offset to len bytes later.
 * Each read first shortens the request to what remains of the range. It then seeks the shared
 * device and copies the bytes while holding the device's lock, so several streams over one device
 * do not interleave their seek and read. Each stream keeps its own position, and closing a stream
 * leaves the device untouched.
 */
package app.io;

import java.io.IOException;
import java.io.InputStream;

public class DeviceInputStream extends InputStream {

    public DiskDevice device;
    public long position;
    public final long startOffset;
    public final long endOffset;

    public byte[] singleByte = new byte[1];

    public DeviceInputStream(DiskDevice device, long position, long len) {


        this.device = device;
        this.position = position;
        startOffset = position;
        endOffset = position + len;
    }

    @Override
    public int available() {
        return (int) (endOffset - position);
    }

    @Override
    public void close() {
        // do not do anything
    }

    @Override
    public int read() throws IOException {
        int nread = read(singleByte, 0, 1);
        if (nread < 0) {
            return nread;
        }
        return singleByte[0] & 0xff;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public void reset() {
        // Rewinds to the range start, even though marks are reported as unsupported.
        position = startOffset;
    }

    @Override
    public long skip(long byteCount) {

        // Clamps so the position never passes endOffset; a negative count is reported as zero
        // bytes skipped.
        if (position + byteCount > endOffset) {
            byteCount = endOffset - position;
        }

        if (byteCount < 0) {
            byteCount = 0;
        }
        position += byteCount;

        return byteCount;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {

        int nread = byteCount;

        if (nread == 0) {
            return 0;
        }

        // The request is shortened before the end check. At the range end it becomes zero or
        // negative, and the check below then returns -1 before the device is touched. For example,
        // with endOffset 1000, position 990 and a request of 64, only 10 bytes are read.
        if (position + nread > endOffset) {
            nread = (int) (endOffset - position);
        }

        if (position >= endOffset) {
            return -1;
        }

        // seek and readBytes both act on the device's single shared position, so they must run as
        // one unit.
        synchronized(device) {
            device.seek(position);
            device.readBytes(buffer, byteOffset, nread);
        }

        position += nread;

        return nread;
    }
}
