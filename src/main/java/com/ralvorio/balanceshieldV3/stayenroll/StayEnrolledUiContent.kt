package com.ralvorio.balanceshieldV3.stayenroll

import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.fileupload.PdfFile
import com.ralvorio.maxes.data.MaxDetailsDataSourceImpl
import com.ralvorio.network.nativeapi.model.SmsVerificationIdParams
import config.PdfUtils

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
            if (PdfUtils.isPdf(uri, context)) {
                // Any exception while opening or rendering is swallowed, so callers only ever see
                // null.
                try {
                    val pdfFile: PdfFile = SmsVerificationIdParams.getPdfFile(context, uri)
                    // A PDF with zero pages yields no preview instead of failing to render page 0.
                    if (pdfFile.renderer.pageCount > 0) {
                        return MaxDetailsDataSourceImpl.createFileForBitmap(context, pdfFile.getBitmapForPage(0))
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
    }
}
