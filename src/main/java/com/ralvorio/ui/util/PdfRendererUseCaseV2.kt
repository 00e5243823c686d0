/*
 * Turns a PDF behind a content URI into one bitmap per page, in page order. It opens a read-only
 * descriptor, renders each page into a new ARGB bitmap and returns the list. A missing file gives
 * an empty list. Any other failure is logged remotely and ends the loop, so the pages rendered so
 * far are returned.
 */
package com.ralvorio.ui.util

import android.app.Application
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.io.FileNotFoundException

object PdfRendererUseCaseV2 {

    fun renderPdfToBitmaps(uri: String, application: Application, width: Int?): List<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()

        try {
            val fileDescriptor: ParcelFileDescriptor? = try {
                application.contentResolver.openFileDescriptor(uri.toUri(), "r")
            } catch (error: FileNotFoundException) {
                LoggerManagers.getManager().logErrorWithCause(
                    targets = listOf(LoggerType.REMOTE),
                    message = "File Not Found",
                    cause = error
                )
                null
            }

            // openFileDescriptor can return null as well as throw; both cases end with an empty
            // list.
            if (fileDescriptor == null) {
                LoggerManagers.getManager().logErrorWithCause(
                    targets = listOf(LoggerType.REMOTE),
                    message = "File Not Found",
                    cause = RalvorioException("Unable to read file")
                )
                return emptyList()
            }

            fileDescriptor.use {
                val renderer = PdfRenderer(fileDescriptor)
                try {
                    for (pageIndex in 0 until renderer.getPageCount()) {
                        val page = renderer.openPage(pageIndex)
                        // PdfRenderer allows one open page at a time, so each page is closed in
                        // finally before the next one is opened.
                        try {
                            // Page sizes are in points of 1/72 inch, so width acts as pixels per
                            // inch: width 144 on a 612-point page gives 144 * 612 / 72 = 1224
                            // pixels. A null width keeps one pixel per point.
                            val imageWidth: Int = if(width == null) page.width else width * page.width / 72
                            val imageHeight: Int = if(width == null) page.height else width * page.height / 72
                            val bitmap = createBitmap(
                                imageWidth,
                                imageHeight,
                                Bitmap.Config.ARGB_8888
                            )

                            // With no clip and no transform, the page is scaled to fill the whole
                            // bitmap.
                            page.render(
                                bitmap,
                                null,
                                null,
                                PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                            )
                            bitmaps.add(bitmap)
                        } finally {
                            page.close()
                        }
                    }
                } finally {
                    renderer.close()
                }
            }
        } catch (exc: Exception) {
            LoggerManagers.getManager().logErrorWithCause(
                    targets = listOf(LoggerType.REMOTE),
                    message = "Error rendering PDF",
                    cause = exc
                )
        }

        return bitmaps
    }
}
