package com.ralvorio.balanceshieldv4.customtip

import androidx.compose.runtime.MutableState
import com.ralvorio.balanceshieldv4.customtip.model.BashCustomTipUiState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import java.util.regex.Pattern


/**
 * This utility class houses all of the common input and validation logic
 * that is used to determine whether or not a User input can have a value set.
 */
object CustomTipUIUtils {
    fun isValidAmountInput(text: String): Boolean {
        // Allows up to four whole digits and up to two decimals. It also matches "", "." and
        // "12.", so partial input passes while typing.
        val regex = "^\\d{0,4}(?:\\.\\d{0,2})?$"
        val pattern: Pattern = Pattern.compile(regex)
        return pattern.matcher(text).matches()
    }
    
    fun isTipWithinLimit(limitCents: Int, inputEarningsToTip: String?): Boolean {
        val earningsToTipFloat = inputEarningsToTip
            ?.let {
                try {
                    it.toFloatOrNull()
                } catch (e: NumberFormatException) {
                    null
                }
            }
        // Null or unparsable input gives false. The limit is inclusive, and negative amounts are
        // rejected.
        return earningsToTipFloat?.let {
            // Rounded to the nearest cent, so "0.29" is 29 cents although 0.29f * 100 is a little less.
            val earningsToTipInCents = Math.round(it * 100)
            earningsToTipInCents in 0..limitCents
        } ?: false
    }

    /**
     * An edit of the custom tip: while the over-the-limit error shows, the new amount is checked
     * again, so typing an allowed amount clears it; an edit never raises it (Add tip does). The
     * button's state follows the input in the sheet itself.
     */
    fun handleTipAmountInputChange(
        uiState: BashCustomTipUiState,
        textFieldState: DSTextField.State,
        showError: MutableState<Boolean>,
        buttonState: DSButton.State,
        newState: DSTextField.State,
    ) {
        if (showError.value) {
            showError.value = !isTipWithinLimit(uiState.maxAllowedAmountInCents, newState.textFieldContent?.text)
        }
    }
}
