/*
 * Holds a private composable label that shows the confirm-setup string, and a private function
 * that renders BalanceShieldBottomSheetView with sample data.
 */
package com.ralvorio.balanceshieldV2.compose

import com.ralvorio.balanceshield.R

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.components.shared.label.Label

// Sheet content showing the confirm-setup label.
private val confirmSetupLabel: @Composable DS.() -> Unit = {
    Label(
        DSLabel.Properties(stringData(R.string.balance_shield_v2_confirm_setup)),
    )
}

@Suppress("unused")
@Composable
private fun bottomSheetPreview() {
    // The amount is a preformatted string, the sheet uses a fresh DSSheet.State, and every
    // callback is an empty lambda, so tapping anything in this render changes nothing.
    BalanceShieldBottomSheetView(
        sheetState = DSSheet.State(),
        amount = "123.33",
        onBackClick = {},
        onTransferDateClick = {},
        onConfirm = {},
        onSkipClick = {},
    )
}
