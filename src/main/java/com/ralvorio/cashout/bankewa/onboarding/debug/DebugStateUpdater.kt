/*
 * One callback class serves many composable event handlers: the variant decides how the incoming
 * value is cast and stored in the single MutableState it holds. Simple variants store the value as
 * is or after a conversion. Others copy the design-system state object already in the holder and
 * replace one field. A wrong input type, or a holder with a different state type, fails with
 * ClassCastException, so each instance's variant must match the callback and the state it is wired
 * to.
 */
package com.ralvorio.cashout.bankewa.onboarding.debug

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.ralvorio.data.home.BankedEWADebugData
import com.ralvorio.debitcard.ui.model.DebitCardInputState
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.card.DSCreditCardFieldV2
import com.ralvorio.design_system.components.input.password_field.DSPasswordInputField
import com.ralvorio.design_system.components.input.phone_number.Countries
import com.ralvorio.design_system.components.input.phone_number.DSCountryDropdown
import com.ralvorio.design_system.components.input.toggle_switch.DSToggleSwitch

class DebugStateUpdater(
    val state: MutableState<Any?>,
    val variant: Int
) : Function1<Any?, Unit> {

    // Each variant writes the callback's value into the held state.
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                // The value is inverted before use: a callback with true sets both
                // debugToggleEnabled and the toggle state's first copy parameter to false.
                val booleanValue = input as Boolean
                BankedEWADebugData.debugToggleEnabled = !booleanValue
                state.value = (state.value as DSToggleSwitch.State).copy(!booleanValue)
            }
            1 -> {
                val coordinates = input as LayoutCoordinates
                // Stores only the laid-out size of the coordinates, not the coordinates
                // themselves.
                state.value = coordinates.size
            }
            2 -> {
                state.value = input as Boolean
            }
            3 -> {
                // Converts integer pixels to a floating Size, so IntSize(3, 4) becomes Size(3f,
                // 4f).
                state.value = (input as IntSize).toSize()
            }
            4 -> {
                state.value = input as Dp
            }
            5 -> {
                val coordinates = input as LayoutCoordinates
                state.value = coordinates.size
            }
            6 -> {
                val focusState = input as FocusState
                state.value = (focusState as androidx.compose.ui.focus.y).a()
            }
            7 -> {
                state.value = input as TextLayoutResult
            }
            8 -> {
                state.value = input as Dp
            }
            9 -> {
                state.value = input as IntSize
            }
            10 -> {
                state.value = input as DebitCardInputState
            }
            11 -> {
                state.value = input as Drawable
            }
            12 -> {
                state.value = input as Boolean
            }
            13 -> {
                state.value = input as String
            }
            14 -> {
                // Unlike variants 1 and 5, this keeps the whole LayoutCoordinates object.
                state.value = input as LayoutCoordinates
            }
            15 -> {
                state.value = input as IntSize
            }
            16 -> {
                val value = input as TextFieldValue
                // Keeps every other field of the input state and replaces only its first copy
                // parameter with the new text value.
                state.value = (state.value as DSBaseInputField.State).copy(value)
            }
            17 -> {
                val value = input as TextFieldValue
                state.value = (state.value as DSBaseInputField.State).copy(value)
            }
            18 -> {
                val value = input as TextFieldValue
                state.value = (state.value as DSBaseInputField.State).copy(value)
            }
            19 -> {
                val value = input as TextFieldValue
                state.value = (state.value as DSBaseInputField.State).copy(value)
            }
            20 -> {
                state.value = input as String
            }
            21 -> {
                state.value = input as String
            }
            22 -> {
                val value = input as TextFieldValue
                // Variants 22 to 25 each replace one field of the card state and leave the rest as
                // they were.
                state.value = (state.value as DSCreditCardFieldV2.State).copy(input = value)
            }
            23 -> {
                val number = input as String
                // The number is passed by position, so it replaces the state's first copy
                // parameter.
                state.value = (state.value as DSCreditCardFieldV2.State).copy(number)
            }
            24 -> {
                val expiry = input as String
                state.value = (state.value as DSCreditCardFieldV2.State).copy(expiry = expiry)
            }
            25 -> {
                val cvc = input as String
                state.value = (state.value as DSCreditCardFieldV2.State).copy(cvc = cvc)
            }
            26 -> {
                val value = input as TextFieldValue
                state.value = (state.value as DSPasswordInputField.State).copy(value)
            }
            27 -> {
                val booleanValue = input as Boolean
                // Only visibility changes; the typed password stays as it is held.
                state.value = (state.value as DSPasswordInputField.State).copy(passwordVisible = booleanValue)
            }
            28 -> {
                val countries = input as Countries
                val value = state.value as DSCountryDropdown.State
                val expanded = value.expanded
                // Rebuilt through the constructor, keeping expanded and enabled from the old state
                // and taking the new countries.
                state.value = DSCountryDropdown.State(expanded, countries, value.enabled)
            }
            else -> {
                // Fallback for any variant outside 0 to 28, which treats the input as text for a
                // base input field.
                val value = input as TextFieldValue
                state.value = (state.value as DSBaseInputField.State).copy(value)
            }
        }
    }
}
