/*
 * Plain text as StringData, with an optional composable step that appends more to the text.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString

class StringDataRaw(
    val raw: String,
    val builder: @Composable AnnotatedString.Builder.(context: Context) -> Unit = { },
    clickableText: List<ClickableText> = emptyList()
) : StringData(clickableText = clickableText) {

    @Composable
    override fun buildAnnotatedString(context: Context): AnnotatedString =
        buildAnnotatedString {
            append(raw)
            // Runs after raw is appended, so the builder's additions follow it; clickable
            // substrings inside them are marked too, since toAnnotatedString searches the whole
            // built text.
            builder.invoke(this, context)
        }

}
