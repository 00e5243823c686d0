package com.landemex.debug.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Reports the new query text and stores the edited field value. */
class HandleValueChangeLambda(
    private val onValueChange: (String) -> Unit,
    private val textFieldValue: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {
    override operator fun invoke(it: TextFieldValue) {
        // Only the plain text reaches the caller, and it arrives before the field state is stored.
        onValueChange.invoke(it.text)
        textFieldValue.value = it
    }
}
