/*
 * Pairs two styled AnnotatedString sentences of one description, compared by value as a data
 * class.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose

import androidx.compose.ui.text.AnnotatedString

internal data class ProgressiveMaxDescriptionSentences(
    val sentenceOne: AnnotatedString,
    val sentenceTwo: AnnotatedString,
)
