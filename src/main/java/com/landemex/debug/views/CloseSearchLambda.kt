package com.landemex.debug.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Leaves search mode, clears the field and reports an empty query. */
class CloseSearchLambda(
    private val onValueChange: (String) -> Unit,
    private val isSearching: MutableState<Boolean>,
    private val textFieldValue: MutableState<TextFieldValue>,
) : () -> Unit {
    override operator fun invoke() {
        isSearching.value = false
        textFieldValue.value = TextFieldValue("")
        // Reported last, so when notified, the caller sees search mode already closed and the
        // field emptied.
        onValueChange.invoke("")
    }
}
