/*
 * A FileSink backed by a RandomAccessFile opened for reading and writing. Writes go through a
 * buffered stream on the same file descriptor. Each operation that moves the position or changes
 * the length flushes that buffer first. sync also forces the data to the storage device.
 * DiskWriterFactory creates one DiskWriter per file.
 */
package app.storage.file;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.storage.FileOutput;

public class DiskWriter implements FileSink {
    public final RandomAccessFile file;
    public final FileDescriptor fd;
    public final BufferedOutputStream out;

    public DiskWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        this.fd = this.file.getFD();
        // The stream wraps the file's own descriptor, so it writes at the file's current position.
        this.out = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        // The stream is closed first so that its buffered bytes reach the file before the
        // descriptor closes.
        this.out.close();
        this.file.close();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
    }

    @Override
    public void sync() throws IOException {
        this.out.flush();
        this.fd.sync();
    }

    @Override
    public void setLength(long newLength) throws IOException {
        this.out.flush();
        // Flushing first stops buffered bytes from landing past a shortened end after truncation.
        this.file.setLength(newLength);
    }

    @Override
    public void seek(long pos) throws IOException {
        // Flush first, so bytes still buffered are written at the old position before moving.
        this.out.flush();
        this.file.seek(pos);
    }

    public static class DiskWriterFactory implements FileOutput.SinkFactory {
        @Override
        public FileSink create(File file) throws IOException {
            return new DiskWriter(file);
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    }
}
