/*
 * Turns one MutableState into a one-argument callback whose behaviour is fixed at construction by
 * caseIndex. On each invoke, the chosen case casts the holder's current value and the argument to
 * its own types, builds an updated value (usually a copy with one field replaced) and writes it
 * back to the holder. A few cases only read the holder: one pushes a stored TextLayoutResult into
 * a semantics receiver, and the last two treat the held value as an event handler and forward a
 * carousel event to it.
 */
package com.ralvorio.design_system.components.input.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.card.DSCreditCardField
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2
import com.ralvorio.design_system.components.input.phone_number.DSPhoneNumberField
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerification
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.design_system.utils.textLayoutResultKey
import com.ralvorio.onboarding.card.shared.carousel.CarouselExplainerInteractionEvent
import com.ralvorio.onboarding.card.shared.carousel.CarouselPageButtonAction

/**
 * Caller must pair holder and caseIndex correctly: if the held value or the argument has a
 * different runtime type than the selected case casts to, invoke throws ClassCastException;
 * construction does not check this.
 */
class SearchStateUpdater(stateHolder: MutableState<*>, private val caseIndex: Int) : Function1<Any, Unit> {

    // Each caller's holder is typed by its own state; every case writes a value of that type.
    @Suppress("UNCHECKED_CAST")
    private val stateHolder = stateHolder as MutableState<Any>


    override fun invoke(newValue: Any) {
        // Any caseIndex outside 0 to 28, negatives included, reaches the else branch, so an
        // unknown index is handled as a carousel button click rather than rejected.
        when (caseIndex) {
            0 -> {
                stateHolder.value = (stateHolder.value as DSBaseInputField.State).withText((newValue as TextFieldValue))
            }
            1 -> {
                stateHolder.value = (stateHolder.value as DSBaseInputField.State).withText((newValue as TextFieldValue))
            }
            2 -> {
                val state = stateHolder.value as DSTextField.State
                // Cases 2 and 3 write content as a String, while case 23 writes textFieldContent
                // as a TextFieldValue on the same state type, so the argument type depends on the
                // index.
                stateHolder.value = state.copy(content = (newValue as String))
            }
            3 -> {
                val state = stateHolder.value as DSTextField.State
                stateHolder.value = state.copy(content = (newValue as String))
            }
            4 -> {
                stateHolder.value = (stateHolder.value as DSBaseInputField.State).withText((newValue as TextFieldValue))
            }
            5 -> {
                val state = stateHolder.value as DSVerification.State
                // Rebuilt positionally: enabled and error carry over, and only the middle
                // argument, the text, comes from newValue.
                stateHolder.value = DSVerification.State(state.enabled, (newValue as String), state.error)
            }
            6 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                // Cases 6 to 10 and 22 share this body and replace only text on the copied state.
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            7 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            8 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            9 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            10 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            11 -> {
                // Here the holder stores a nullable TextLayoutResult, not a field state; when it
                // is null nothing is written.
                val semanticsValue = stateHolder.value as TextLayoutResult?
                if (semanticsValue != null) {
                    val receiver = newValue as SemanticsPropertyReceiver
                    // Copies the layout into the semantics receiver; the holder itself is never
                    // reassigned in this case.
                    receiver[textLayoutResultKey] = semanticsValue
                }

            }
            12 -> {
                // Stores the Boolean as given, whereas cases 18 to 20 store its negation: newValue
                // true leaves false in the holder.
                stateHolder.value = (newValue as Boolean)
            }
            13 -> {
                val state = stateHolder.value as DSCreditCardField.State
                // Positional arguments: only the fourth, the new TextFieldValue, comes from
                // newValue. All others are copied from the current state.
                stateHolder.value = DSCreditCardField.State(
                    state.number,
                    state.expiry,
                    state.cvc,
                    newValue as TextFieldValue,
                    state.logo,
                    state.enabled,
                    state.hasError
                )
            }
            14 -> {
                val state = stateHolder.value as DSCreditCardFieldV2.State
                // Cases 14 to 17 each replace one field of the V2 state: input takes a
                // TextFieldValue, while number, expiry and cvc take Strings.
                stateHolder.value = state.copy(input = (newValue as TextFieldValue))
            }
            15 -> {
                val state = stateHolder.value as DSCreditCardFieldV2.State
                stateHolder.value = state.copy(number = (newValue as String))
            }
            16 -> {
                val state = stateHolder.value as DSCreditCardFieldV2.State
                stateHolder.value = state.copy(expiry = (newValue as String))
            }
            17 -> {
                val state = stateHolder.value as DSCreditCardFieldV2.State
                stateHolder.value = state.copy(cvc = (newValue as String))
            }
            18 -> {
                stateHolder.value = !(newValue as Boolean)
            }
            19 -> {
                stateHolder.value = !(newValue as Boolean)
            }
            20 -> {
                stateHolder.value = !(newValue as Boolean)
            }
            21 -> {
                stateHolder.value = (newValue as Boolean)
            }
            22 -> {
                val state = (stateHolder.value) as DSVerificationInputField.State
                stateHolder.value = state.copy(text = (newValue as TextFieldValue))
            }
            23 -> {
                val state = stateHolder.value as DSTextField.State
                stateHolder.value = state.copy(textFieldContent = (newValue as TextFieldValue))
            }
            24 -> {
                // Cases 24 to 27 ignore the current value and replace the whole state with
                // newValue, which must already be a complete state.
                stateHolder.value = (newValue as DSPhoneNumberField.State)
            }
            25 -> {
                stateHolder.value = (newValue as DSTextField.State)
            }
            26 -> {
                stateHolder.value = (newValue as DSVerificationInputField.State)
            }
            27 -> {
                stateHolder.value = (newValue as DSTextField.State)
            }
            // In the last two cases the holder stores a handler, not state; the argument is
            // wrapped in a carousel event (here the page index as an Int) and passed to it,
            // leaving the holder unchanged.
            28 -> {
                (stateHolder.value as Function1<CarouselExplainerInteractionEvent, Unit>).invoke(
                    CarouselExplainerInteractionEvent.OnCarouselPageChanged((newValue as Int))
                )
            }
            else -> {
                (stateHolder.value as Function1<CarouselExplainerInteractionEvent, Unit>).invoke(
                    CarouselExplainerInteractionEvent.OnPageButtonClicked((newValue as CarouselPageButtonAction))
                )
            }
        }
    }
}
