package com.landemex.debug.views

import androidx.compose.ui.text.input.TextFieldValue

/** Passes each edited field value on unchanged. */
class HandleTextChangeLambda(private val onValueChange: (TextFieldValue) -> Unit) :
    (TextFieldValue) -> Unit {
    /**
     * The whole value, selection included, is forwarded; nothing is filtered here.
     */
    override operator fun invoke(it: TextFieldValue) {
        onValueChange.invoke(it)
    }
}
