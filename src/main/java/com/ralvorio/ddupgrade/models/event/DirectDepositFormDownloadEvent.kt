/*
 * Sealed interface of form-download events, so consumers can match every case exhaustively.
 */
package com.ralvorio.ddupgrade.models.event

sealed interface DirectDepositFormDownloadEvent {
    /**
     * Pairs the download URL with an access token string.
     */
    data class DownloadStatement(
        val url: String,
        val accessToken: String
    ) : DirectDepositFormDownloadEvent

    object DownloadStatementFailed : DirectDepositFormDownloadEvent

    /**
     * Share and email identify the file by a Long download id, not by URL.
     */
    data class OnShareFile(
        val downloadId: Long
    ) : DirectDepositFormDownloadEvent

    data class EmailForm(
        val downloadId: Long
    ) : DirectDepositFormDownloadEvent

    object NavigateToFAQ : DirectDepositFormDownloadEvent
}
