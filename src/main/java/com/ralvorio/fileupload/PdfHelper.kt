/*
 * Detects PDFs by MIME type, opens them with PdfRenderer, checks page counts against a limit, and
 * saves the first page as a JPEG. The page-count and render helpers close the renderer they open,
 * while openPdfFile leaves closing to its caller.
 */
package com.ralvorio.fileupload

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor

/**
 * Matches any MIME type ending in pdf, such as application/pdf; an unknown type gives false.
 */
fun isPdf(context: Context, uri: Uri): Boolean =
    context.contentResolver.getType(uri)?.endsWith("pdf") ?: false

fun openPdfFile(context: Context, uri: Uri): PdfFile {
    val parcelFile: ParcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
        ?: throw IllegalStateException("invalid file")
    val renderer = PdfRenderer(parcelFile)

    return PdfFile(renderer)
}

/**
 * With pageLimit 5, a 6-page file is TooLarge and a 5-page file is Valid; any failure while
 * opening or reading the file gives Invalid.
 */
fun checkPdfPageLimit(context: Context, uri: Uri, pageLimit: Int): PDFStatus {
    return try {
        val pdfFile = openPdfFile(context, uri)
        try {
            if (pdfFile.renderer.pageCount > pageLimit) {
                PDFStatus.TooLarge
            } else {
                PDFStatus.Valid
            }
        } finally {
            pdfFile.renderer.close()
        }
    } catch (e: Exception) {
        PDFStatus.Invalid
    }
}

fun renderFirstPageToUri(context: Context, uri: Uri): Uri? {
    // Non-PDF input returns null before any file is opened, and an empty document also returns
    // null.
    if (!isPdf(context, uri)) return null

    // render first page
    return try {
        val pdfFile = openPdfFile(context, uri)
        try {
            val pageCount = pdfFile.renderer.pageCount
            if (pageCount > 0) {
                saveBitmapToUri(context, pdfFile.renderPage(0))
            } else {
                null
            }
        } finally {
            pdfFile.renderer.close()
        }
    } catch (e: Exception) {
        null
    }
}
