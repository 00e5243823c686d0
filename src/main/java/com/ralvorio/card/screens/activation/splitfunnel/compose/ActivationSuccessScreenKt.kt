/*
 * Builds the split funnel card activation success screen in Compose. ActivationSuccessView hands
 * onPageReady to CardComposeUtils.PageReadyEffect. It then fills the content slot of
 * CardUpgradeStickyComponent with ActivationSuccessContent and the footer slot with
 * ActivationSuccessStickyContent. The content is a tile flow headed by the activation
 * confirmation, with a credit monitoring block added only when the flag is on, and the footer
 * holds one Got it button.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.ralvorio.card.R
import com.ralvorio.card.screens.activation.splitfunnel.compose.paycheckrouterutils.CardActivationSharedComponents
import com.ralvorio.card.ui.CardUpgradeStickyComponent
import com.ralvorio.card.ui.compose.CardComposeUtils
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS

/**
 * Card activation success screen of the split funnel.
 *
 * @param creditMonitoringEnabled adds the credit monitoring section under the confirmation
 * @param onGotItClick called by the Got it button
 * @param onPageReady called once the screen is first composed
 */
@Composable
fun ActivationSuccessView(
    creditMonitoringEnabled: Boolean,
    onGotItClick: () -> Unit,
    onPageReady: () -> Unit
) {
    CardComposeUtils.PageReadyEffect(onPageReady)

    // Content and footer go to separate slots, so the Got it button is not part of the tile flow.
    CardUpgradeStickyComponent(
        content = { ActivationSuccessContent(creditMonitoringEnabled) },
        footer = { ActivationSuccessStickyContent(onGotItClick) }
    )
}

@Composable
internal fun ActivationSuccessContent(creditMonitoringEnabled: Boolean) {
    // Setting testTagsAsResourceId in this column's semantics lets UI tests find test tags set
    // inside it as resource ids.
    Column(modifier = Modifier.semantics(properties = ActivationSuccessTestTagsSemantics())) {
        // Vertical scrolling of the tile flow is turned off. The header shows the large,
        // left-aligned activation title and verified description from string resources.
        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        alignment = DSLabel.Alignment.Left,
                        label = stringResource(R.string.array_holder_your_card_is_activated_1).rawData(),
                        description = stringResource(R.string.activation_card_verified).rawData()
                    )
                ),
            )
        ) {
            // With the flag off, the tile flow body stays empty and only the header is drawn.
            if (creditMonitoringEnabled) {
                DS.renderContent(
                    properties = DSContent.Properties(
                        size = DSContent.Size.Medium,
                        alignment = DSLabel.Alignment.Left,
                        label = stringResource(R.string.credit_monitoring_promo_card_not_onboarded_title).rawData(),
                        description = stringResource(R.string.credit_monitoring_promo_card_not_onboarded_description).rawData()
                    )
                )
            }
        }
    }
}

@Composable
internal fun ActivationSuccessStickyContent(onGotItClick: () -> Unit) {
    // The button is always enabled and takes its text from R.string.got_it. The shared test tag is
    // passed as its label.
    CardActivationSharedComponents.showPrimaryButton(
        onPrimaryClick = onGotItClick,
        data = R.string.got_it.resourceData(),
        enabled = true,
        label = ActivationSuccessViewTestTags.TEST_TAG_ACTIVATION_SUCCESS_GOT_IT_BUTTON
    )
}
