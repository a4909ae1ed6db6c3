package com.braroria.yoyumm.merchant.utils

import android.content.Context
import android.os.Environment

/**
 * Finds the device's built-in shared storage, whose public Downloads folder DownloadManager
 * writes to.
 */
class RealStoragePathLibrary(context: Context?) {

    fun getInbuiltStoragePath(): String? {
        return Environment.getExternalStorageDirectory().absolutePath
    }
}
