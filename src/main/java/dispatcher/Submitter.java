/*
 * Runs submitted tasks one at a time, in submission order, on one shared background thread that is
 * never shut down.
 */
package dispatcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 把扫描进度的通知交给单独的一个线程依次执行
 */
public class Submitter {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        EXECUTOR.execute(task);
    }
}
