/*
 * Holds the screen state for the early-pay upsell shown when bank connection is blocked: the
 * chosen option, whether the call-to-action is enabled, the set of option buttons, flags for the
 * modal and bottom sheet, and title and bottom sheet text. The companion object also hosts a
 * composable that draws a jar name text input from JarNameParameters and hands each edit to a
 * caller-supplied callback.
 */
package com.ralvorio.onboarding.earlypayupsell.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.input.base.DSBaseInputField
import com.ralvorio.design_system.components.input.text_input_field.DSTextInputField
import com.ralvorio.design_system.components.input.text_input_field.TextInputField
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellOptions
import com.ralvorio.savingsv2.common.compose.jarname.JarNameParameters

/**
 * Only options lacks a default, so every construction must supply the button set; selectedOption
 * stays null until an option is picked.
 */
data class BankConnectionBlockedEarlyPayUpsellState(
    val selectedOption: BankConnectionBlockedEarlyPayUpsellOptions? = null,
    val isCtaEnabled: Boolean = false,
    val options: Set<BankConnectionBlockedEarlyPayUpsellButtonState>,
    val isModalShowing: Boolean = false,
    var isBottomSheetShowing: Boolean = false,
    val title: String = "",
    val isEnrolledInGoBankingRatesFeature: Boolean = false,
    val bottomSheetLabel: String = "",
    val bottomSheetDescription: String = "",
) {
    companion object {
        @JvmStatic
        @Composable
        fun JarNameTextField(
            parameters: JarNameParameters,
            onNameChange: (String) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // The caret is set to the end of jarName on each recomposition, so "Rent" puts it at
            // 4. The error look appears only when isJarNameValid is exactly false, so a null value
            // shows no error. Text edits go to onNameChange unchanged.
            DS.TextInputField(
                properties = DSTextInputField.Properties(
                    placeHolder = parameters.placeholder.stringData(),
                    helpText =
                        DSBaseInputField.HelpTextProperties(
                            parameters.errors?.stringData(),
                        ),
                ),
                state =
                    DSBaseInputField.State(
                        text =
                            TextFieldValue(
                                text = parameters.jarName,
                                selection = TextRange(parameters.jarName.length),
                            ),
                        hasError = parameters.isJarNameValid == false,
                    ),
                modifier = modifier.fillMaxWidth(),
                onTextChange = { onNameChange(it) },
            )
        }
    }
}
