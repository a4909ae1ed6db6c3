/*
 * Hands the print framework a PDF file without rendering it. onLayout names the job, then onWrite
 * copies the file's bytes into the descriptor the framework gives it. The adapter keeps only the
 * file, so each write opens and reads it again.
 */
package com.braroria.yoyumm.merchant.activity.orders.adapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Prints a PDF file as it is: the file's bytes are copied to the print output.
 */
class PdfDocumentAdapter(private val file: File?) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?
    ) {
        // A cancelled layout reports onLayoutCancelled and returns without calling
        // onLayoutFinished.
        if (cancellationSignal?.isCanceled == true) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(file?.name ?: "document.pdf")
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Old attributes are null on the first layout, so changed is true; equal attributes on a
        // later layout report no change.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback
    ) {
        try {
            // A null file makes FileInputStream throw NullPointerException, which the catch below
            // reports as a failed write.
            FileInputStream(file).use { input ->
                FileOutputStream(destination.fileDescriptor).use { output -> input.copyTo(output) }
            }
            // The whole file is copied whatever pages were asked for, so all pages are reported as
            // written.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            callback.onWriteFailed(e.message)
        }
    }
}
