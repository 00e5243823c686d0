package com.ralvorio.cashout.bankewa.transferdetails.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.cashout.bankewa.transferdetails.data.RepaymentInfoUiState
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

/**
 * The repayment sheet's body: one line for each payment method, in the state's order, and a button
 * that closes the sheet. Its caller gives only the legacy theme, so the design system's theme is set here.
 */
@Composable
fun RepaymentsInfoBottomSheetViewContent(state: RepaymentInfoUiState, onDismiss: () -> Unit) = DS.DesignSystemTheme {
    Column(modifier = Modifier.fillMaxWidth()) {
        state.paymentMethods.forEach { paymentMethod ->
            DS.Label(properties = DSLabel.Properties(stringData = paymentMethod.rawData()))
        }
        DS.Button(
            properties = DSButton.Properties(label = stringData(android.R.string.ok)),
            state = DSButton.State(),
            modifier = Modifier.fillMaxWidth().padding(bottom = DS.spacing.scale.bottomSpacing),
            onClick = onDismiss,
        )
    }
}
