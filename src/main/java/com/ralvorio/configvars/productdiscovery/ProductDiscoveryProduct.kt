package com.ralvorio.configvars.productdiscovery

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto
import com.ralvorio.balanceshieldV3.UpdateBalanceShieldUseCaseV3
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.network.express.model.StatementEntry
import com.ralvorio.network.home.model.PersonaInfoV2
import com.ralvorio.referrals.di.ReferralsModule_ProvidePastReferralsRepoFactory

data class ProductDiscoveryProduct(
    val id: Int,
    val productId: Int,
    val title: String,
    val description: String,
    val path: String,
    val version: Int,
    val groupId: Int,
    val homeTileOrder: Int,
    val listOrder: Int,
    val audience: String
) {
    companion object {
        // Shows streamed earnings when available, otherwise the plain cost label.
        @JvmStatic
        @Composable
        fun CostBalance(streamedEarnings: StreamingEarningsDto?, cost: String, textDecoration: TextDecoration?) {
            // A null streamedEarnings is the only case that renders the static cost text instead
            // of the live value.
            if (streamedEarnings != null) {
                CloseButton.StreamedEarningsCompose(
                    streamedEarnings,
                    StatementEntry.cost_balance,
                    PersonaInfoV2.TickerTextStyle,
                    ReferralsModule_ProvidePastReferralsRepoFactory.content_primary
                )
            } else {
                // cost is displayed exactly as passed; no formatting happens here.
                UpdateBalanceShieldUseCaseV3.ActivityLabelText(cost, textDecoration = textDecoration)
            }
        }
    }
}
