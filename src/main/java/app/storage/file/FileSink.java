/*
 * A contract for a writable file: buffered writes, seeking, changing the length, and syncing to
 * storage. seek and setLength may also throw IllegalAccessException.
 */
package app.storage.file;

import java.io.IOException;

public interface FileSink {
    void close() throws IOException;

    void write(byte[] b, int off, int len) throws IOException;

    void sync() throws IOException;

    void setLength(long newLength) throws IOException, IllegalAccessException;

    void seek(long pos) throws IOException, IllegalAccessException;
}
