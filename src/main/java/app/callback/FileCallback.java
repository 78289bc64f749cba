/*
 * Callback contract for a file job: the ready file, its size, failures with a code, and status
 * changes.
 */
package app.callback;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
    void onSizeReceived(long size);
    void onFailure(int errorCode, String message);
    void onStatusChanged(int status);
}
