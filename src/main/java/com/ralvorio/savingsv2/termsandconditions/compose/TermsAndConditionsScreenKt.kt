@file:JvmName("TermsAndConditionsScreenKt")

package com.ralvorio.savingsv2.termsandconditions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicator
import com.ralvorio.savingsv2.common.compose.SavingsV2PageHeader
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsInteractionEvent
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsLinkType
import com.ralvorio.savingsv2.termsandconditions.TermsAndConditionsUiState

/**
 * The savings v2 terms page: a close header, the logo, the agreement text with one link per
 * document, and the agree button. While Loading (the agreement call runs) only the loader shows.
 */
@Composable
fun TermsAndConditionsScreen(
    uiState: TermsAndConditionsUiState,
    interactionListener: (TermsAndConditionsInteractionEvent) -> Unit,
) {
    when (uiState) {
        TermsAndConditionsUiState.Loading -> SavingsV2LoadingIndicator()
        is TermsAndConditionsUiState.Loaded -> Column(modifier = Modifier.fillMaxSize()) {
            SavingsV2PageHeader(onClose = { interactionListener(TermsAndConditionsInteractionEvent.CloseClicked) })
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Global.Spacing.space24),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Global.Spacing.space16),
            ) {
                TermsAndConditionsLogo()
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = R.string.savingsV2_termsAndConditions_title.resourceData(),
                        typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
                    ),
                )
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = R.string.savingsV2_termsAndConditions_description.resourceData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    ),
                )
                TermsAndConditionsLink(R.string.savingsV2_termsAndConditions_customerAccountTerms, TermsAndConditionsLinkType.CUSTOMER_ACCOUNT_TERMS, interactionListener)
                TermsAndConditionsLink(R.string.savingsV2_termsAndConditions_preauthorizedAgreement, TermsAndConditionsLinkType.PREAUTHORIZED_ELECTRONIC_FUNDS_TRANSFER_AGREEMENT, interactionListener)
                TermsAndConditionsLink(R.string.savingsV2_termsAndConditions_privacyPolicy, TermsAndConditionsLinkType.PRIVACY_POLICY, interactionListener)
            }
            DS.Button(
                modifier = Modifier.fillMaxWidth().padding(Global.Spacing.space24),
                properties = DSButton.Properties(
                    label = R.string.savingsV2_termsAndConditions_agree.resourceData(),
                    hierarchy = DSButton.Hierarchy.Primary,
                    size = DSButton.Size.Large,
                ),
                state = DSButton.State(),
                onClick = { interactionListener(TermsAndConditionsInteractionEvent.AgreeToTermsClicked) },
            )
        }
    }
}

@Composable
private fun TermsAndConditionsLink(
    label: Int,
    linkType: TermsAndConditionsLinkType,
    interactionListener: (TermsAndConditionsInteractionEvent) -> Unit,
) {
    DS.Button(
        modifier = Modifier.fillMaxWidth(),
        properties = DSButton.Properties(
            label = label.resourceData(),
            hierarchy = DSButton.Hierarchy.Tertiary,
        ),
        state = DSButton.State(),
        onClick = { interactionListener(TermsAndConditionsInteractionEvent.LinkClicked(linkType)) },
    )
}

/** The savings illustration drawn at the top of the terms page. */
@Composable
fun TermsAndConditionsLogo() {
    Image(
        painter = painterResource(R.drawable.savingsv2_terms_and_conditions_logo),
        contentDescription = null,
        modifier = Modifier.size(96.dp),
    )
}
