/*
 * Builds the KYC failure screen's fixed content (illustration, accent background, title,
 * description and button text) and hands it with a return-home callback to SavingsKycScreen.
 */
package com.ralvorio.savings.kyc.screens

import com.ralvorio.savings.R

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.cashout.receipt.CashoutReceiptBottomSheetViewModel_Factory
import com.ralvorio.savings.kyc.screens.SavingsKycScreen
import com.ralvorio.design_system.resources.imageData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.resources.stringData

@Composable
internal fun KycScreenContent(fragment: SavingsKycFailedFragment) {
    val screenDataModel = KycScreenDataModel(
        imageData(CashoutReceiptBottomSheetViewModel_Factory.illustration_magnifying_glass),
        DS.colors.background.accent.purple.value,
        stringData(R.string.savings_kyc_fail_title),
        stringData(R.string.savings_kyc_fail_description),
        stringData(R.string.savings_kyc_fail_cta),
        null,
    )
    // Keyed on the fragment, so recompositions reuse one ReturnHomeAction and a new one is made
    // only when a different fragment is passed.
    val returnHomeAction = remember(fragment) { ReturnHomeAction(fragment) }
    SavingsKycScreen(screenDataModel, returnHomeAction)
}
