package com.ralvorio.lightningspeed.debit.card.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.lightningspeed.util.CardUtils

/**
 * Callbacks used by the auto-fillable debit card input, selected by [caseIndex].
 */
class DebitCardInputLambda(
    private val caseIndex: Int,
    private val state: Any,
) : Function1<Any?, Any?> {

    /**
     * caseIndex picks the callback; any index above 2 runs the last branch. An argument of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        // onFocusChanged
        0 -> {
            val focusState = arg as FocusState
            state as AutoFillableDebitCardInputState
            // copy keeps the input, error and validated card, so a focus change never clears the
            // entered card.
            state.valueState.value = state.value.copy(hasFocus = focusState.isFocused)
            Unit
        }
        // parse and validate the new input
        1 -> {
            val newValue = arg as TextFieldValue
            state as AutoFillableDebitCardInputState
            parseAndValidate(state, newValue)
        }
        // valid when the current input is empty or a validated card is present
        2 -> {
            arg as TextFieldValue
            state as AutoFillableDebitCardInputState
            state.value.input.text.isEmpty() || state.value.validatedCard != null
        }
        // store the low 32 bits of the packed value in the int state
        else -> {
            val layoutCoordinates = arg as LayoutCoordinates
            (state as MutableIntState).intValue = layoutCoordinates.size.height
        }
    }

    private fun parseAndValidate(state: AutoFillableDebitCardInputState, newValue: TextFieldValue) {
        val cardData = CardUtils.parseCardData(newValue.text, false)
        // Input that does not parse clears the error and the card, so a partial entry shows no
        // error.
        state.valueState.value = if (cardData == null) {
            state.value.copy(input = newValue, hasError = false, validatedCard = null)
        } else {
            // A card that parses but fails validation sets hasError, and validatedCard stays null;
            // it is non-null only for a valid card.
            val valid = CardUtils.isValidCard(cardData, false)
            state.value.copy(
                input = newValue,
                hasError = !valid,
                validatedCard = cardData.takeIf { valid }
            )
        }
    }
}
