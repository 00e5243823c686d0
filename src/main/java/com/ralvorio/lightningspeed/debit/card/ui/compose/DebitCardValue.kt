package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel

/**
 * Immutable snapshot of a card field's text, error and focus flags and validated card, where the
 * defaults mean an empty, untouched field.
 */
data class DebitCardValue(
    val input: TextFieldValue = TextFieldValue(""),
    val hasError: Boolean = false,
    val validatedCard: DebitCardDataModel? = null,
    val hasFocus: Boolean = false
)
