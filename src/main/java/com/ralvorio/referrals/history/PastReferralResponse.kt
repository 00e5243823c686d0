/*
 * Pairs a page of outbound referral data with its pagination headers, and the companion also holds
 * a Compose sticky footer with one continue button and a provider that returns the card config
 * var.
 */
package com.ralvorio.referrals.history

import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.card.di.CardModule
import com.ralvorio.card.screens.activation.splitfunnel.CardConfigVar
import com.ralvorio.data.authentication.usecases.getauthenticateduserdata.GetAuthenticatedUserDataUseCaseImpl
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.theme.DS
import com.ralvorio.referrals.R
import com.ralvorio.network.creditmonitoring.model.StatusResponse
import com.ralvorio.network.referrals.model.OutboundReferralData
import dagger.internal.Preconditions

data class PastReferralResponse(
    val data: List<OutboundReferralData>,
    val headers: ReferralPaginationHeaderData
) {
    companion object {
        @JvmStatic
        @Composable
        fun PrefillOtpStickyContent(
            isEnabled: Boolean,
            onContinuePressed: () -> Unit
        ) {
            DS.ButtonGroup(DSButtonGroup.Properties(
                    listOf(
                        DSButtonGroup.Button(
                            DSButton.Properties(
                                stringData(R.string.kyc_continue),
                                DSButton.Size.Large,
                                DSButton.Hierarchy.Primary
                            ),
                            DSButton.State(isEnabled),
                            DSButton.TestTags(
                                "KYC_PREFILL_OTP_PRIMARY_CTA_TAG"
                            ),
                            onContinuePressed
                        )
                    ),
                    true,
                    true
                ),
                Modifier.padding(vertical = DS.spacing.gap.large)
            )
        }

        @JvmStatic
        fun provideCardConfigVar(module: CardModule): CardConfigVar {
            return Preconditions.checkNotNullFromProvides(CardConfigVar)
        }
    }
}
