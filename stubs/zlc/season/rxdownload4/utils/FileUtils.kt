/*
 * Stand-in for RxDownload4's file helpers (zlc.season, not served): the file a task saves to.
 * The function keeps the name its caller uses.
 */
package zlc.season.rxdownload4.utils

import downloadtask.PhotoRecoverView
import java.io.File

/** The file the task saves to: saveName inside savePath. */
fun PhotoRecoverView.婇竹奸靜叮瘢桱諟棙挂纥苇(): File = File(savePath, saveName)
