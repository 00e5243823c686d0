package com.ralvorio.ddupgrade.directdeposit.compose.utils

object StringUtils {
    /**
     * text with mark appended as its footnote sign. Callers pass a mark that is drawn raised by
     * itself (the dagger), since the plain-String text they show carries no span styling.
     */
    fun superscript(text: String, mark: String): String = text + mark
}
