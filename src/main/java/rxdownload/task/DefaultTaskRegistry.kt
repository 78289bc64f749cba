/*
 * A process-wide registry that rejects a task if its name or its canonical file path is already
 * registered. Unregister frees both entries. Both methods lock on this object.
 */
package rxdownload.task

import downloadtask.PhotoRecoverView
import zlc.season.rxdownload4.utils.婇竹奸靜叮瘢桱諟棙挂纥苇

object DefaultTaskRegistry : TaskRegistry {
    private val taskNames = LinkedHashMap<String, String>()
    private val filePaths = LinkedHashMap<String, String>()

    @Synchronized
    override fun register(task: PhotoRecoverView) {
        if (taskNames[task.taskName] != null) {
            // error throws IllegalStateException, so the caller must handle a duplicate.
            error("Task [${task.taskName} is exists!")
        }

        // The canonical path makes different spellings of one file count as the same file.
        val filePath = task.婇竹奸靜叮瘢桱諟棙挂纥苇().canonicalPath
        if (filePaths[filePath] != null) {
            error("File [$filePath] is occupied!")
        }

        // Both entries are added only after both checks pass, so a rejected task leaves no entry
        // behind.
        taskNames[task.taskName] = task.taskName
        filePaths[filePath] = filePath
    }

    @Synchronized
    override fun unregister(task: PhotoRecoverView) {
        taskNames.remove(task.taskName)
        filePaths.remove(task.婇竹奸靜叮瘢桱諟棙挂纥苇().canonicalPath)
    }
}
