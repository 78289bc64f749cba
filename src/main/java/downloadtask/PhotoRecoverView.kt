package downloadtask

/**
 * One download: its name and where the file is saved (savePath/saveName).
 */
class PhotoRecoverView(val taskName: String, val saveName: String, val savePath: String)
