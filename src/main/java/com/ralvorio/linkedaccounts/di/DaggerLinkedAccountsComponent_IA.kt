/*
 * Renders the trailing area of a design-system text field as one full-height row: an optional
 * suffix label, then the field's right icon buttons. Both use the given text color. The suffix's
 * presence changes only the gap placed before the buttons.
 */
@file:JvmName("DaggerLinkedAccountsComponent_IA")

package com.ralvorio.linkedaccounts.di

import com.ralvorio.design_system.components.shared.label.Label
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.network.nativeapi.model.Bank
import com.ralvorio.network.savings.model.SavingsTipJarDeposit

@Composable
fun AddRightIconButtons(
    properties: DSTextField.Properties,
    textColor: ColorData,
    iconSize: DSButton.Size,
) {
    // The outer row fills the field's height and centers its children vertically, with an xxs
    // start gap before the first child.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .padding(start = DS.spacing.gap.xxs),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (properties.suffix != null) {
            // The suffix is bottom-aligned in its own full-height row, while the buttons stay
            // vertically centered.
            Row(
                modifier = Modifier.fillMaxHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // The suffix text uses the field's placeholder typography for its size and right
                // alignment.
                DS.Label(DSLabel.Properties(
                        properties.suffix,
                        DSTextField.placeholderTypography(properties.size),
                        textColor,
                        DSLabel.Alignment.Right
                    )
                )
            }
        }

        // With no suffix, the buttons get the wider xs gap; after a suffix, the narrower xxs gap
        // keeps them close to it.
        val startPadding = if (properties.suffix == null) {
            DS.spacing.gap.xs
        } else {
            DS.spacing.gap.xxs
        }

        // Icon size and text color are passed on unchanged, and the buttons fill the row's height.
        Bank.TextInputFieldIconButtons(DS, Modifier.fillMaxHeight().padding(start = startPadding), iconSize, textColor, properties.rightIconButtons)
    }
}
