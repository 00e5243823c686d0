/*
 * Routes one input callback through modes numbered 0 to 24 plus a fallback, chosen by b_3. Each
 * call casts p1 to the type its mode expects and usually writes a derived value into the shared
 * state c. It then passes a value on to d. Some modes filter input first (digits only, length
 * caps), snap slider values to a configured step, toggle a selection, or wrap the input in an
 * interaction event. The order of writing c and calling d differs by mode and is kept as written.
 */
package androidx.compose.foundation.text

import com.ralvorio.balanceshieldv4.autotransfersettings.data.BashV4AutoTransferSettingsInteractionEvent
import com.ralvorio.card.viewmodels.RalvoRioCardInputActivationInteraction
import com.ralvorio.configvars.bash.BalanceShieldStringsDataModel
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.phone_number.Countries
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.verification.DSVerificationInputField
import com.ralvorio.earninaccount.paycheckrouter.compose.isFooterVisible
import kotlin.math.roundToInt
import androidx.compose.ui.text.input.TextFieldValue

/** Shared input callback: stores the new input in [c] and forwards it to [d]; [b_3] selects the behaviour. */
class t : (Any?) -> Any? {

    /**
     * Read on every invoke; 7 and 8 share a branch, as do 18 and 19, and any value outside 0 to 24
     * takes the last branch.
     */
    @JvmField
    val b_3: Int

    /**
     * Each mode expects its own value type in this cell, such as a layout, a slider or field
     * state, a Boolean or a String, and a wrong type fails at the cast.
     */
    @JvmField
    val c: androidx.compose.runtime.MutableState<Any?>

    /**
     * Receives each branch's result; what it is given varies by mode, from raw text to an event
     * object.
     */
    @JvmField
    val d: (Any?) -> Any?

    constructor(c: androidx.compose.runtime.MutableState<Any?>, d: (Any?) -> Any?, b_3: Int) {
        // Both constructors assign the same three fields; only the parameter order differs.
        this.b_3 = b_3
        this.c = c
        this.d = d
    }

    constructor(d: (Any?) -> Any?, c: androidx.compose.runtime.MutableState<Any?>, b_3: Int) {
        this.b_3 = b_3
        this.d = d
        this.c = c
    }

    /**
     * Always returns Unit; p1 must match the type the current mode casts to or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?): Any? {
        when (b_3) {
            0 -> {
                // Keeps the latest layout in c, which modes 1 and 12 read back, then forwards it
                // unchanged.
                val layoutResult = p1 as androidx.compose.ui.text.P
                c.value = layoutResult
                d(layoutResult)
                return Unit
            }

            1 -> {
                // Maps the position to a character offset of the stored layout
                val position = p1 as androidx.compose.ui.geometry.a
                // While c holds null, d is not called and the position is dropped.
                val layout = c.value as androidx.compose.ui.text.P?
                if (layout != null) {
                    val charOffset = layout.b.g(position.a)
                    d(charOffset)
                }
                return Unit
            }

            2 -> {
                val textFieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                // Keeps only digit characters, e.g. "12-3a" becomes "123".
                val digitsOnly = buildString {
                    for (char in textFieldValue.a.c) {
                        if (char.isDigit()) append(char)
                    }
                }
                val newValue = textFieldValue.copy(digitsOnly)
                // Only update while the raw input has at most 6 characters
                val maxLength = 6
                // E.g. "12-3a4" has 6 characters and stores "1234", while "1234567" has 7 and
                // leaves c and d untouched.
                if (textFieldValue.a.c.length <= maxLength) {
                    c.value = newValue
                    d(newValue.a.c)
                }
                return Unit
            }

            3 -> {
                // Snap the slider value to a multiple of the configured step
                val value = p1 as Float
                // Any exception while reading or converting the increment, or from roundToInt on a
                // NaN quotient such as 0 / 0, falls back to the unsnapped value.
                val snappedValue = try {
                    val alertsInfo = BalanceShieldStringsDataModel.alertsInfoIncrementAmount
                    // With an increment of 5 the step is 500, so 1234 gives 1234 / 500 = 2.468,
                    // rounded to 2, and stores 1000.
                    val step = alertsInfo.toInt() * 100.0f
                    (value / step).roundToInt() * step
                } catch (e: Exception) { value }

                // Keeps the slider's enabled flag and replaces only the selected value.
                val isEnabled = (c.value as DSSlider.State).enabled
                c.value =
                    DSSlider.State(selectedValue = snappedValue, enabled = isEnabled)
                // d gets the snapped value truncated to Int; mode 4 repeats this logic but
                // forwards the Float.
                d(snappedValue.toInt())
                return Unit
            }

            4 -> {
                // Snap the slider value to a multiple of the configured step
                val value = p1 as Float
                val snappedValue = try {
                    val alertsInfo = BalanceShieldStringsDataModel.alertsInfoIncrementAmount
                    val step = alertsInfo.toInt() * 100.0f
                    (value / step).roundToInt() * step
                } catch (e: Exception) { value }

                val isEnabled = (c.value as DSSlider.State).enabled
                c.value =
                    DSSlider.State(selectedValue = snappedValue, enabled = isEnabled)
                // Same as mode 3 except d receives the Float itself.
                d(snappedValue)
                return Unit
            }

            5 -> {
                val selectedSpeed = p1 as Int
                // The flag is set to true on the first selection only; later selections leave it
                // true and still send a TransferSpeedSelected event with the chosen speed.
                val isAlreadySelected = c.value as Boolean
                if (!isAlreadySelected) c.value = true
                d(
                    BashV4AutoTransferSettingsInteractionEvent.TransferSpeedSelected(
                        selectedSpeed
                    )
                )
                return Unit
            }

            6 -> {
                val input = p1 as String
                c.value = input
                // d gets a fixed event object, not the text; the text is only kept in c.
                d(RalvoRioCardInputActivationInteraction.OnInputChanged)
                return Unit
            }

            7, 8 -> {
                c.value = p1 as String
                d(p1)
                return Unit
            }

            9 -> {
                val currentStatus = p1 as DSBaseInputControl.SelectedStatus
                // Flips the incoming status and stores it in a copy of the control state; d gets
                // true only when the flipped result is Selected.
                val newStatus = currentStatus.toggle()
                c.value =
                    (c.value as DSBaseInputControl.State).copy(
                        selectedStatus = newStatus
                    )
                d(newStatus == DSBaseInputControl.SelectedStatus.Selected)
                return Unit
            }

            10 -> {
                val newValue = p1 as Int
                c.value = newValue
                d(newValue)
                return Unit
            }

            11 -> {
                val layoutResult = p1 as androidx.compose.ui.text.P
                c.value = layoutResult
                d(layoutResult)
                return Unit
            }

            12 -> {
                // Maps the position to a character offset of the stored layout
                val position = p1 as androidx.compose.ui.geometry.a
                // Same as mode 1: nothing is forwarded while c holds null.
                val layout = c.value as androidx.compose.ui.text.P?
                if (layout != null) {
                    val charOffset = layout.b.g(position.a)
                    d(charOffset)
                }
                return Unit
            }

            13 -> {
                // Forwards the chosen country first, then clears the flag in c.
                d(p1 as Countries)
                c.value = false
                return Unit
            }

            14 -> {
                p1 as DSBaseInputControl.SelectedStatus
                // d gets the status already stored in c, not p1, and the state is left unchanged.
                d((c.value as DSBaseInputControl.State).selectedStatus)
                return Unit
            }

            15 -> {
                val focusState = p1 as androidx.compose.ui.focus.w
                // c is written first so that isFooterVisible receives the updated cell.
                c.value =
                    (focusState as androidx.compose.ui.focus.y).b()
                d(isFooterVisible(c))
                return Unit
            }

            16 -> {
                c.value = p1 as String
                d(c.value as String)
                return Unit
            }

            17 -> {
                val selectedAddress = p1 as AutocompleteAddress
                // Replaces the field's content with the address text, keeping the rest of the
                // state, then forwards the whole address object.
                c.value = (c.value as DSTextField.State).copy(
                    textFieldContent = androidx.compose.ui.text.input.TextFieldValue(selectedAddress.getText()),
                )
                d(selectedAddress)
                return Unit
            }

            18, 19 -> {
                val textFieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                // Stores the full TextFieldValue but forwards only its a.c text.
                c.value = (c.value as DSTextField.State).copy(
                    textFieldContent = textFieldValue,
                )
                d(textFieldValue.a.c)
                return Unit
            }

            20 -> {
                // Accept at most 8 characters, digits only
                val textFieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                val text = textFieldValue.a.c
                // An empty string passes and is stored; "1234a" or any input of 9 or more
                // characters returns without touching c or calling d.
                if (text.length <= 8) {
                    for (char in text) {
                        if (!char.isDigit()) return Unit
                    }
                    c.value =
                        (c.value as DSTextField.State).copy(textFieldContent = textFieldValue)
                    d(textFieldValue.a.c)
                }
                return Unit
            }

            21 -> {
                val textFieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                // Like modes 18 and 19, but the value goes into a verification field state.
                c.value = (c.value as DSVerificationInputField.State).copy(
                    text = textFieldValue,
                )
                d(textFieldValue.a.c)
                return Unit
            }

            22 -> {
                val isChecked = p1 as Boolean
                // Forwards the Boolean, then enables the button whether it was true or false.
                d(isChecked)
                c.value = (c.value as DSButton.State).copy(enabled = true)
                return Unit
            }

            23 -> {
                c.value = (c.value as DSTextField.State).copy(content = p1 as String)
                d(p1)
                return Unit
            }

            24 -> {
                val selectedValue = p1 as Int
                if (d != null) {
                    // Enables the button, then forwards the chosen value.
                    c.value = (c.value as DSButton.State).copy(enabled = true)
                    d(selectedValue)
                }
                return Unit
            }

            else -> {
                // Unlike modes 18 and 19, d gets the text before c is updated.
                val textFieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                d(textFieldValue.a.c)
                c.value =
                    (c.value as DSTextField.State).copy(textFieldContent = textFieldValue)
                return Unit
            }
        }
    }
}
