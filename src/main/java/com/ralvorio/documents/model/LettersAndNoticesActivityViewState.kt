/*
 * Sealed state for the letters and notices screen, so a when over it must cover loading, empty,
 * error and content.
 */
package com.ralvorio.documents.model

import com.ralvorio.data.document.model.RalvoRioLetterNotices

sealed class LettersAndNoticesActivityViewState {
    object Loading : LettersAndNoticesActivityViewState()
    object Empty : LettersAndNoticesActivityViewState()
    object Error : LettersAndNoticesActivityViewState()
    data class Content(val notices: List<RalvoRioLetterNotices>) : LettersAndNoticesActivityViewState()
}
