/*
 * Contract for adding a PhotoRecoverView task to a registry and later removing it.
 */
package rxdownload.task

import downloadtask.PhotoRecoverView

interface TaskRegistry {
    fun register(task: PhotoRecoverView)

    fun unregister(task: PhotoRecoverView)
}
