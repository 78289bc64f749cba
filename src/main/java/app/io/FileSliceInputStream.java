/*
 * Presents a byte range of a file as its own stream by extending FileInputStream and clamping
 * reads and skips at start + len. The constructor skips the underlying file forward to the start
 * offset. From then on, position mirrors the file pointer, so the remaining length is computed
 * without querying the channel. reset rewinds the file channel to zero and skips forward to the
 * start again.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileSliceInputStream extends FileInputStream {

    public final long startOffset;
    public final long endOffset;

    public long position;
    public byte[] singleByte;

    public FileSliceInputStream(File f, long start, long len) throws IOException {
        super(f);
        startOffset = start;
        position = start;
        // Moves the underlying file pointer so the first read begins at start.
        super.skip(start);
        endOffset = startOffset + len;
        singleByte = new byte[1];
    }

    @Override
    public int available() {
        return (int) (endOffset - position);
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
    public void reset() throws IOException {
        position = startOffset;
        // Moves the channel to the file start so the following skip lands exactly on startOffset.
        getChannel().position(0);
        super.skip(position);
    }

    @Override
    public long skip(long byteCount) throws IOException {

        // Clamped like reads, and the same clamped count is applied to both position and the file
        // so the two stay aligned.
        if (position + byteCount > endOffset) {
            byteCount = endOffset - position;
        }

        if (byteCount < 0) {
            byteCount = 0;
        }
        position += byteCount;
        super.skip(byteCount);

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

        // For example, with endOffset 500, position 490 and a request of 100, only 10 bytes are
        // asked of the file; at position 500 the next call returns -1.
        if (position + nread > endOffset) {
            nread = (int) (endOffset - position);
        }

        if (position >= endOffset) {
            return -1;
        }

        position += nread;

        return super.read(buffer, byteOffset, nread);
    }
}
