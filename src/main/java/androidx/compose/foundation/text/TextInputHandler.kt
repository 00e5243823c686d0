/*
 * Dispatches one incoming value to one of three behaviours chosen by mode, writing into the two
 * supplied states and notifying callback. Mode 0 stores a TextFieldValue and forwards its text
 * only when that text differs from the one kept in secondaryState. Mode 1 accepts an amount only
 * if isValidAmount passes, caps integers above 10000, then updates the field and button states.
 * Any other mode treats the value as a page index, reports views of pages 0 to 2 as actions, and
 * sets secondaryState to true on page 3.
 */
package androidx.compose.foundation.text

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.card.screens.activation.splitfunnel.compose.isValidAmount
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction

class TextInputHandler(
    val callback: (Any?) -> Unit,
    val valueState: MutableState<Any?>,
    val secondaryState: MutableState<Any?>,
    // Selects which of the handler bodies below runs
    val mode: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val textFieldValue = value as TextFieldValue
                valueState.value = textFieldValue
                // Comparing with the stored text means a cursor or selection change that keeps the
                // same text updates valueState but fires no callback.
                if ((secondaryState.value as String?) != textFieldValue.text) {
                    secondaryState.value = textFieldValue.text
                    callback.invoke(textFieldValue.text)
                } else {
                    secondaryState.value = textFieldValue.text
                }
            }
            1 -> {
                val textFieldValue = value as TextFieldValue
                // Input that fails validation changes no state and fires no callback, so the field
                // keeps its prior content.
                if (isValidAmount(textFieldValue.text)) {
                    // For example, "12000" parses to 12000, which is above 10000, so "10000" is
                    // used; text that toIntOrNull cannot parse is kept unchanged.
                    val finalTextFieldInput = if (textFieldValue.text.toIntOrNull()?.let { it > 10000 } == true) {
                        "10000"
                    } else {
                        textFieldValue.text
                    }
                    valueState.value =
                        (valueState.value as DSTextField.State).copy(
                            textFieldContent = TextFieldValue(
                                finalTextFieldInput,
                                textFieldValue.selection
                            )
                        )
                    // Every accepted amount passes true as the first copy argument of the button
                    // state.
                    secondaryState.value = (secondaryState.value as DSButton.State).copy(true)
                    callback.invoke(finalTextFieldInput)
                }
            }
            else -> {
                val currentPage = value as Int
                valueState.value = currentPage
                when (currentPage) {
                    0 -> callback.invoke(MaxRevealAction.UserViewedStoryPanel1)
                    1 -> callback.invoke(MaxRevealAction.UserViewedStoryPanel2)
                    2 -> callback.invoke(MaxRevealAction.UserViewedStoryPanel3)
                }
                // Page 3 sends no action but sets secondaryState; pages above 3 do neither.
                if ((valueState.value as Number).toInt() == 3) {
                    secondaryState.value = true
                }
            }
        }
        return Unit
    }
}
