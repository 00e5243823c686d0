/*
 * There are three UI states: Loading and Hidden carry no data, and Content wraps the tracker
 * presentation to render.
 */
package com.ralvorio.ddupgrade.progressivemax

sealed class ProgressiveMaxUiState {

    data object Loading : ProgressiveMaxUiState()

    data object Hidden : ProgressiveMaxUiState()

    data class Content(
        val tracker: ProgressiveMaxTrackerPresentation,
    ) : ProgressiveMaxUiState()
}
