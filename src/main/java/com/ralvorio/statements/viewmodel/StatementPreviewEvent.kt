/*
 * Defines the one-shot events the preview view model sends to whoever observes it.
 */
package com.ralvorio.statements.viewmodel

sealed interface StatementPreviewEvent {
    /**
     * Holds everything needed to fetch the file; accessToken may be an empty string.
     */
    data class DownloadStatement(
        val fileName: String,
        val productName: String,
        val url: String,
        val accessToken: String
    ) : StatementPreviewEvent

    /**
     * downloadId is the view model's current value, 0 if it was never set.
     */
    data class OnShareFile(val downloadId: Long) : StatementPreviewEvent
    object OnBack : StatementPreviewEvent
}
