/*
 * Sealed set of form-preview events: rendered PDF pages as bitmaps, preview or network error,
 * loading, edit and sign button clicks, and a download request carrying an access token, URL and
 * file name.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formpreview

import android.graphics.Bitmap

sealed class FormPreviewEvent {
    data class OnPdfPagesRendered(
        val pages: List<Bitmap>,
    ) : FormPreviewEvent()

    object ShowPreviewError : FormPreviewEvent()

    object ShowNetworkError : FormPreviewEvent()

    object ShowLoading : FormPreviewEvent()

    object OnEditFormButtonClicked : FormPreviewEvent()

    object OnSignFormButtonClicked : FormPreviewEvent()

    data class DownloadForm(
        val accessToken: String,
        val url: String,
        val fileName: String,
    ) : FormPreviewEvent()
}
