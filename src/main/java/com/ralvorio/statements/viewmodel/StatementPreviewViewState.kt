/*
 * Models a statement preview screen's three states, each with a title, where only the loaded state
 * carries the rendered page bitmaps.
 */
package com.ralvorio.statements.viewmodel

import android.graphics.Bitmap

sealed class StatementPreviewViewState {
    abstract val title: String

    data class Loading(override val title: String) : StatementPreviewViewState()
    data class Error(override val title: String) : StatementPreviewViewState()
    data class Data(override val title: String, val pages: List<Bitmap>) : StatementPreviewViewState()
}
