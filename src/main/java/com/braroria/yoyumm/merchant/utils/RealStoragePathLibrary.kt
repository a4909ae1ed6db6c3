package com.braroria.yoyumm.merchant.utils

import android.content.Context
import android.os.Environment

/**
 * Finds the device's built-in shared storage as the parent of the public Downloads folder that
 * DownloadManager writes to.
 */
class RealStoragePathLibrary(context: Context?) {

    fun getInbuiltStoragePath(): String? {
        // The folder one level above Downloads. It is null when that folder has no parent.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).parent
    }
}
