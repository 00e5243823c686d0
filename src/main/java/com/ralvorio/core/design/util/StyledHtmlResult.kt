package com.ralvorio.core.design.util

import androidx.compose.ui.text.AnnotatedString

/**
 * Holds the results of the HTML string processing
 * @param annotatedString The annotated string with styling applied
 * @param links Links included in the HTML string
 */
data class StyledHtmlResult(
    val annotatedString: AnnotatedString,
    val links: List<HtmlLink>
)
