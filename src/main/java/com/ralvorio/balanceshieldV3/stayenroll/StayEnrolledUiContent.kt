package com.ralvorio.balanceshieldV3.stayenroll

import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import com.ralvorio.fileupload.renderFirstPageToUri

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
        fun createPreviewForPdf(context: Context, uri: Uri): Uri? = renderFirstPageToUri(context, uri)
    }
}
