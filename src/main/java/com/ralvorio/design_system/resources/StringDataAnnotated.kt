/*
 * Holds a ready-made AnnotatedString to which StringData adds clickable spans.
 */
package com.ralvorio.design_system.resources

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

class StringDataAnnotated(
    val annotatedString: AnnotatedString,
    clickableText: List<ClickableText> = emptyList()
) : StringData(clickableText = clickableText) {

    @Composable
    override fun buildAnnotatedString(context: Context): AnnotatedString {
        // Returns the stored text unchanged; the context goes unused.
        return annotatedString
    }

}
