/*
 * Adds the bank selection list items in order: a two-line heading, the bank grid, a fallback
 * prompt with a search button, and a confirmation row. The confirmation row is composed only while
 * selectedBankState holds a bank. This function never assigns a bank to it; it only reads the
 * state and clears it on Cancel. Taps in the grid go straight to onBankClick, and the search
 * button goes to onSecondaryAction.
 */
package com.ralvorio.bankconnection.bankselector.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

internal fun LazyListScope.successLazyColumnContent(
    banks: List<BankModel>,
    onBankClick: (BankModel) -> Unit,
    onSecondaryAction: () -> Unit,
    onDismiss: () -> Unit,
    selectedBankState: androidx.compose.runtime.MutableState<BankModel?>,
) {
    item {
        Column {
            // The embedded newline forces the heading onto two lines, and the subtitle below does
            // the same.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = ("What bank is your\n" + "employer's payroll?").rawData(),
                    typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large)
                )
            )
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = ("Select your\n" + "employer's payroll bank account by tapping below.").rawData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                )
            )
        }
    }
    // The grid receives the bank list and the click callback unchanged.
    item {
        BankGridSection(
            banks = banks,
            onBankClick = onBankClick
        )
    }
    item {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = "Don't see your bank account?".rawData(),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium)
                )
            )
            // Tapping here only calls onSecondaryAction and leaves the selected bank untouched.
            DS.Button(
                properties = DSButton.Properties(
                    label = "Search for your bank".rawData(),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                ),
                state = DSButton.State(),
                modifier = Modifier,
                onClick = onSecondaryAction
            )
        }
    }
    item {
        // Reading selectedBankState.value inside the item makes it recompose when the selection
        // changes; while the value is null, the item emits nothing.
        if (selectedBankState.value != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both buttons take weight 1f, so they split the row width equally. Cancel resets
                // the selection to null, which removes this row on the next recomposition.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Cancel".rawData(),
                        hierarchy = DSButton.Hierarchy.Tertiary,
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        selectedBankState.value = null
                    }
                )
                // Continue only calls onDismiss; it neither passes the selected bank on nor clears
                // selectedBankState.
                DS.Button(
                    properties = DSButton.Properties(
                        label = "Continue".rawData(),
                        hierarchy = DSButton.Hierarchy.Primary,
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onDismiss()
                    }
                )
            }
        }
    }
}
