/*
 * Previews the boost section as a still layout. On a secondary-surface background, a scrollable
 * column holds a large centered label with the boost-later text and the same two MaxBoostItem rows
 * that MaxBoostSection animates in, here shown at once. Fixed spacers above and below set where
 * the content sits in the scroll.
 */
package com.ralvorio.maxes.maxreveal.v2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.preview.DSPreview
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.maxes.maxreveal.MaxRevealViewState

@Composable
@Preview
fun MaxBoostSectionPreview(
    resources: MaxRevealViewState.MaxRevealStringResources
) = DSPreview {
    Box(
        Modifier
            .fillMaxSize()
            .background(DS.colors.surface.secondary.resolve())
    ) {
        // The outer column scrolls, so the 400dp top gap, the content and the 100dp bottom gap can
        // be taller than the preview without being clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // This leaves a fixed empty space above the label, so the content starts 400dp down
            // from the top of the scroll.
            Spacer(modifier = Modifier.height(400.dp))

            Column(
                Modifier
                    .fillMaxWidth()
            ) {

                Box(
                    Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // The label fills the width and centers its text inside the horizontal screen
                    // padding, so long text wraps within those margins.
                    DS.Label(
                        DSLabel.Properties(
                            stringData = resources.boostLaterText.rawData,
                            typography = DSLabel.Typography.Base.Text(
                                size = DSLabel.Typography.Base.Text.Size.Large
                            ),
                            alignment = DSLabel.Alignment.Center,
                        ),
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = DS.spacing.screen.horizontal)
                    )
                }

                Spacer(modifier = Modifier.height(40.dp))

                // fillMaxWidth followed by wrapContentWidth centers the column as a block. The
                // items inside keep the column's default start alignment, so their icons line up
                // on the left.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                ) {
                    // A bare Modifier is passed here. MaxBoostItem adds its own bottom padding,
                    // which spaces the two rows apart.
                    MaxBoostItem(
                        title = resources.earlyPayText.rawData,
                        body = resources.paidEarlierText.rawData,
                        icon = DSIcons.Finance.directDepositSide,
                        modifier = Modifier
                    )
                    MaxBoostItem(
                        title = resources.balanceShieldText.rawData,
                        body = resources.customizableAlertsText.rawData,
                        icon = DSIcons.Finance.currencyDollarShield,
                        modifier = Modifier
                    )
                }
            }

            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
