/*
 * Adapts a FileScanDataDao.FileAddTask to Runnable; each run calls that task's notifyFinished
 * method once.
 */
package cn.misatix.data.recover.core.recover.dao;

public class FileScanTaskRunnable implements Runnable{


    public final FileScanDataDao.FileAddTask runner;

    public FileScanTaskRunnable(FileScanDataDao.FileAddTask runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.notifyFinished();
    }
}
