/*
 * Wraps one DebitCardValue in a Compose MutableState, and every getter reads through it, so
 * composables reading them recompose on each change.
 */
package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.data.lightningspeed.model.DebitCardDataModel

class AutoFillableDebitCardInputState {

    /**
     * Writers assign a new copy because DebitCardValue is immutable.
     */
    val valueState: MutableState<DebitCardValue> = mutableStateOf(DebitCardValue())

    val value: DebitCardValue
        get() = valueState.value

    val input: TextFieldValue
        get() = valueState.value.input

    val hasFocus: Boolean
        get() = valueState.value.hasFocus

    val validatedCard: DebitCardDataModel?
        get() = valueState.value.validatedCard

    /**
     * Clears text, error, focus and the validated card together.
     */
    fun reset() {
        valueState.value = DebitCardValue()
    }
}
