package com.ralvorio.ui.util

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * Use Case For rendering the PDF into Bitmaps.
 */
object PdfRendererUseCase {

    /**
     * Returns one bitmap per page in page order. A missing or unreadable file is logged and gives
     * the pages rendered before the failure, none if it cannot be opened; other exceptions reach
     * the caller.
     */
    fun renderPdfPagesFromFilePath(filePath: String, screenDensity: Int? = null): List<Bitmap> {
        val renderedBitmaps = mutableListOf<Bitmap>()
        val file = File(filePath)
        try {
            // Create the file and other variables
            val fileDescriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

            fileDescriptor.use {
                // For getting page data.
                val pdfRenderer = PdfRenderer(fileDescriptor)
                try {
                    val totalPageCount = pdfRenderer.pageCount

                    // Start the conversion of each page into a bitmap
                    repeat(totalPageCount) { i ->
                        val page = pdfRenderer.openPage(i)
                        try {
                            // Create destination bitmap based on page dimensions
                            val width = when (screenDensity) {
                                // Page sizes are in points (1/72 inch). With a density, pixels = density *
                                // points / 72, e.g. 160 * 612 / 72 = 1360. Multiplying first keeps integer
                                // division from losing precision.
                                null -> page.width
                                else -> screenDensity * page.width / 72
                            }
                            val height = when (screenDensity) {
                                null -> page.height
                                else -> screenDensity * page.height / 72
                            }
                            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                            // Render bitmap for viewing
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

                            renderedBitmaps.add(bitmap)
                        } finally {
                            // PdfRenderer allows only one open page at a time, so each page is closed before
                            // the next openPage.
                            page.close()
                        }
                    }
                } finally {
                    pdfRenderer.close()
                }
            }
        } catch (e: FileNotFoundException) {
            LoggerManagers.getManager().logWithCauseAndDefaults(LogLevel.Error, e, "File Not Found", listOf(LoggerType.REMOTE))
        } catch (e: IOException) {
            LoggerManagers.getManager().logWithCauseAndDefaults(LogLevel.Error, e, "File unreadable", listOf(LoggerType.REMOTE))
        }

        return renderedBitmaps
    }
}
