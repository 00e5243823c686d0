/*
 * Preview that renders DirectDepositBenefitsBottomSheet with fixed inputs: DSSheet.State(true),
 * the flag true, and an empty callback.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.containers.sheet.DSSheet

private val DirectDepositBenefitsBottomSheetPreview: @Composable () -> Unit = {
    val sheetState = DSSheet.State(true)
    DirectDepositBenefitsBottomSheet(sheetState, true, {})
}
