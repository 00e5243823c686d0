/*
 * Builds a sample UpgradeFlowState with a 50000-cent upgrade fee and a masked bank name, plus a
 * DSSheet.State constructed with true, and composes HowItWorksBottomSheet from them.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.ddupgrade.directdeposit.compose.states.UpgradeFlowState
import com.ralvorio.design_system.components.containers.sheet.DSSheet

/**
 * Composable singletons for [HowItWorksBottomSheet].
 */
internal object HowItWorksPreviewLambda {
    @Composable
    fun invoke() {
        val state: UpgradeFlowState =
            UpgradeFlowState(
                upgradeFee =
                    Cents(50000),
                selectedBankName =
                    "Chase *1234",
            )

        val sheetState: DSSheet.State = DSSheet.State(true)

        // All four callbacks are empty lambdas, so dismissing, expanding or opening legal text has
        // no effect here.
        com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheet(
            state = state,
            sheet = sheetState,
            onDismiss = {},
            onExpandedChange = {},
            onDismissRequest = {},
            onOpenLegal = {},
        )
    }
}
