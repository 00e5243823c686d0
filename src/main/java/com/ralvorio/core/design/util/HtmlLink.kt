/*
 * Pairs a link's visible text with its target URL string.
 */
package com.ralvorio.core.design.util

data class HtmlLink(
    val text: String,
    val url: String
)
