/*
 * Builds the waitlist steps section as one vertical column: a centered heading from the given
 * string resource, an optional centered subtitle, then one progress indicator per product with
 * dividers between them. All content comes from the UI state and the arguments, so recomposing
 * with a new state redraws the section. The interaction callback is passed unchanged to every
 * product indicator.
 */
package com.ralvorio.card.screens.waitlist.compose

import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvorio.card.screens.waitlist.events.WaitlistDashboardInteractionEvent
import com.ralvorio.card.screens.waitlist.states.LivePayWaitlistDashboardUIState
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.theme.DS
import com.ralvorio.card.R
import com.ralvorio.network.nativeapi.model.CredentialType
import com.ralvorio.network.savings.model.SavingsTipJarDeposit

/**
 * titleRes is a string resource id, resolved through stringData for the heading.
 */
@Composable
internal fun runStepsContent(
    titleRes: Int,
    state: LivePayWaitlistDashboardUIState,
    onInteractionEvent: (WaitlistDashboardInteractionEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = DS.spacing.gap.xl),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth is what lets Center alignment center the text across the column. The two
        // chained paddings add up: 24 on each side, plus 16 below to separate the heading from
        // what follows.
        DS.Label(DSLabel.Properties(
                stringData = stringData(titleRes),
                typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading3),
                alignment = DSLabel.Alignment.Center
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.tokens.global.spacing._24, vertical = 0.dp)
                .padding(bottom = DS.tokens.global.spacing._16),
        )

        // When showSubTitle is false, the first product sits directly under the heading's bottom
        // padding.
        if (state.showSubTitle) {
            // The subtitle is a fixed resource and has no bottom padding of its own.
            DS.Label(DSLabel.Properties(
                    stringData = stringData(R.string.all_steps_complete_subtitle),
                    typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Medium),
                    alignment = DSLabel.Alignment.Center
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = DS.tokens.global.spacing._24, vertical = 0.dp)
            )
        }

        // An empty productsList renders only the heading and the optional subtitle. Every product
        // receives the same cashOutTileTitle.
        state.productsList.forEachIndexed { index, item ->
            ProductProgressIndicator(
                item,
                state.cashOutTileTitle,
                onInteractionEvent
            )

            // Divider between products, none after the last one
            if (index != state.productsList.lastIndex) {
                // With three products, dividers follow index 0 and 1 only, giving two dividers.
                // Their thickness comes from DS.spacing.button.xxs.second.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = DS.spacing.gap.xl, vertical = DS.tokens.global.spacing._16)
                        .height(DS.spacing.button.xxs.second),
                    color = DS.colors.border.divider.value()
                )
            }
        }
    }
}
