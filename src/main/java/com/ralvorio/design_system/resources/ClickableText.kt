/*
 * Holds a clickable piece of text with a click callback, a duplicates flag and a span style that
 * defaults to semi-bold.
 */
package com.ralvorio.design_system.resources

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

data class ClickableText(
    val text: String,
    val applyForDuplicates: Boolean = false,
    val spanStyle: SpanStyle = SpanStyle(fontWeight = FontWeight.SemiBold),
    val onClick: () -> Unit
)
