package com.landemex.debug.views

import androidx.compose.ui.text.input.TextFieldValue

/** Reports an empty field value, clearing the search text. */
class ClearSearchTextLambda(private val onValueChange: (TextFieldValue) -> Unit) : () -> Unit {
    override operator fun invoke() {
        // A fresh empty value also puts the cursor back at the start.
        onValueChange.invoke(TextFieldValue(""))
    }
}
