/*
 * Draws the editable middle of the amount screen: a small balance label above a numeric amount
 * field. The field shows model.amount through a currency formatter and shows
 * model.errorDescription as help text. Every edit and every tap on the clear button goes out
 * through onEvent as an interaction event. The caller builds the next model, so the field only
 * ever shows what the model holds.
 */
package com.ralvorio.savingsv2.enterjaramount.compose

import com.ralvorio.savingsv2.enterjaramount.EnterJarAmountInteractionEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.enterjaramount.utils.CurrencyInputFormatter

@Composable
internal fun renderBody(
    model: EnterJarAmountModel,
    onEvent: (Any) -> Unit,
    modifier: Modifier,
) {
    // Held so the keyboard's Done action can drop focus and close the keyboard.
    val focusManager = LocalFocusManager.current

    // The two padding calls add horizontal and vertical xLarge insets inside whatever modifier the
    // caller passes, such as the weight from renderContent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = DS.spacing.horizontal.xLarge,
            )
            .padding(
                vertical = DS.spacing.vertical.xLarge,
            ),
        verticalArrangement = Arrangement.spacedBy(
            DS.spacing.vertical.medium,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // balanceText is shown as raw text, not as a resource, so the model must already hold the
        // final string.
        val labelText = model.balanceText

        DS.Label(
            modifier = Modifier
                .fillMaxWidth(),
            properties = DSLabel.Properties(
                stringData = labelText.rawData(),
                typography = DSLabel.Typography.Base.Label(
                    size = DSLabel.Typography.Base.Label.Size.Small,
                ),
            ),
        )

        // The same TextFieldValue feeds the field state and the check for showing the clear
        // button, which keeps the two in step.
        val textFieldContent = model.amount

        // The visual transformation changes only what is drawn, so the stored text stays the raw
        // typed characters that the footer later filters to digits. A change event with no content
        // is reported as an empty TextFieldValue.
        DS.TextField(
            modifier = Modifier
                .fillMaxWidth(),
            properties = DSTextField.Properties(
                labelText = R.string.please_enter_amount.resourceData(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                keyboardActions = KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
                helpProperties = DSTextField.HelpRowProperties(
                    text = model.errorDescription?.rawData(),
                ),
                visualTransformation = CurrencyInputFormatter(),
                rightIconButtons = textFieldContent.text.toString().takeIf { it.isNotEmpty() }?.let {
                    // This list is built only when the text is non-empty. An empty field gets an
                    // empty list through orEmpty, so the clear button disappears once the amount
                    // is cleared.
                    listOf(
                        DSTextField.RightIconButton(
                            properties = DSIconButton.Properties(
                                size = DSButton.Size.Medium,
                                hierarchy = DSButton.Hierarchy.Tertiary,
                                icon = DSIcon.Properties(
                                    icon = DSIcons.General.xCircle,
                                ),
                            ),
                            state = DSIconButton.State(),
                            onClick = {
                                onEvent.invoke(
                                    EnterJarAmountInteractionEvent.ClearAmount,
                                )
                            },
                        ),
                    )
                }.orEmpty(),
            ),
            state = DSTextField.State(
                enabled = true,
                textFieldContent = textFieldContent,
            ),
            onValueChange = { event ->
                onEvent.invoke(
                    EnterJarAmountInteractionEvent.AmountChanged(event.textFieldContent ?: TextFieldValue("")),
                )
            },
        )
    }
}
