/*
 * Single-method sink that receives one string of log content to write.
 */
package log;

public interface LogWriter {
    void write(String content);
}
