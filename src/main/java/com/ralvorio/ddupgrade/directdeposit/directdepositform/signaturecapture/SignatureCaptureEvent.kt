/*
 * Events from the signature capture flow: show a network error, show loading, or download the form
 * using a token, URL and file name.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.signaturecapture

sealed class SignatureCaptureEvent {
    object ShowNetworkError : SignatureCaptureEvent()
    object ShowLoading : SignatureCaptureEvent()
    data class DownloadForm(
        val accessToken: String,
        val url: String,
        val fileName: String
    ) : SignatureCaptureEvent()
}
