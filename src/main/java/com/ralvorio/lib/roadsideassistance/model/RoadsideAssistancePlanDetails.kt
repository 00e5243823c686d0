/*
 * Bundles the display data for one roadside plan and, through its companion object, a composable
 * that renders a paycheck-router primary button. The composable ignores the plan fields and reads
 * only ctaText from the PaycheckRouterSetupState it is given.
 */
package com.ralvorio.lib.roadsideassistance.model

import com.ralvorio.design_system.resources.stringData
import androidx.compose.runtime.Composable

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterAutoTransferSelectionViewTestTags
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.network.nativeapi.model.CredentialType

data class RoadsideAssistancePlanDetails(
    val plan: RoadsideAssistancePlan,
    val mainBenefits: List<String>,
    val extraBenefits: List<String>,
    val planName: String,
    val price: String,
    val description: String,
) {
    companion object {
        @Composable
        fun PaycheckRouterAutoTransferSelectionStickyContent(
            state: PaycheckRouterSetupState,
            onAction: () -> Unit,
            enabled: Boolean
        ) {
            // onAction and enabled pass straight through to the button, and the test tag lets UI
            // tests find it by its label.
            CardActivationSharedComponents.showPrimaryButton(
                onPrimaryClick = onAction,
                data = stringData(state.ctaText),
                enabled = enabled,
                label = PaycheckRouterAutoTransferSelectionViewTestTags.continueButtonTag
            )
        }
    }
}
