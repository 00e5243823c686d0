package com.ralvorio.balanceshieldV3.stayenroll

import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.fileupload.PdfFile
import com.ralvorio.fileupload.isPdf
import com.ralvorio.fileupload.openPdfFile
import com.ralvorio.fileupload.saveBitmapToUri

/**
 * The only state that carries content; the loading state has no fields.
 */
data class StayEnrolledUiContent(
    val title: String,
    val descriptionText: AnnotatedString,
    val textToBeBolded: String,
    val primaryCtaText: String,
    val secondaryCtaText: String,
    val footerText: AnnotatedString,
    val footerClickableText: String,
    val checkBoxChecked: Boolean,
    val tosUrl: String
) : StayEnrolledUiState() {

    companion object {
        // Renders the first page of a PDF into an image file; null if not a PDF, empty, or rendering fails
        @JvmStatic
        fun createPreviewForPdf(context: Context, uri: Uri): Uri? {
            if (isPdf(context, uri)) {
                // Any exception while opening or rendering is swallowed, so callers only ever see
                // null.
                try {
                    val pdfFile: PdfFile = openPdfFile(context, uri)
                    try {
                        // A PDF with zero pages yields no preview instead of failing to render page 0.
                        if (pdfFile.renderer.pageCount > 0) {
                            return saveBitmapToUri(context, pdfFile.renderPage(0))
                        }
                    } finally {
                        pdfFile.renderer.close()
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
    }
}
