/*
 * Lays out the earnings block inside a full-bleed tile flow. From top to bottom it shows a title
 * header, a subtitle header, an optional footnote, an optional bonus promo banner and a closing
 * spacer. Both optional parts are shown or hidden from their nullable parameters alone, so callers
 * control visibility by passing null.
 */
package com.ralvorio.privonor.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.privonor.ui.compose.banner.BonusPromoLandingBanner
import com.ralvorio.data.privonor.repo.uistate.PrivonorBonusBannerState
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.hasContent
import com.ralvorio.design_system.theme.DS

@Composable
fun PrivonorEarningsContent(
    title: StringData,
    subtitleLine1: StringData,
    footnote: StringData?,
    bonusBannerState: PrivonorBonusBannerState?,
    modifier: Modifier = Modifier
) {
    // The tile flow itself does not scroll vertically. The caller's modifier gets extra-large
    // horizontal inset padding on top of whatever it already carries.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            type = DSTileFlow.Type.FullBleed,
            contentScrollMode = DSTileFlow.ContentScrollMode.Normal(enableVerticalScroll = false)
        ), modifier = modifier.padding(horizontal = DS.spacing.inset.extraLarge)
    ) {
        Column {
            // The title is a Standalone-context header with the text as an XXL label. The subtitle
            // below uses the default context and carries its text as a Large description instead.
            DS.Header(
                properties = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        size = DSContent.Size.XXL,
                        label = title
                    )
                )
            )
            DS.Header(
                properties = DSHeader.Properties(
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        description = subtitleLine1
                    )
                )
            )
            // A footnote is drawn only when it is non-null and hasContent is true, so an empty
            // footnote adds nothing to the layout.
            if (footnote != null && footnote.hasContent()) {
                DS.ContentV2(
                    properties = DSContentV2.Properties(
                        description = footnote,
                        size = DSContentV2.Size.Medium
                    )
                )
            }
            // When a banner is shown, a 16dp spacer comes before it. The prefix is passed as the
            // highlight and the suffix as the plain text, with the referral navigation icon.
            if (bonusBannerState != null) {
                Spacer(modifier = Modifier.height(16.dp))
                BonusPromoLandingBanner(
                    icon = DSIcons.Navigation.referral,
                    highlight = bonusBannerState.descriptionPrefix,
                    text = bonusBannerState.descriptionSuffix
                )
            }
            // This trailing 16dp spacer is always added, so the bottom gap stays the same whether
            // or not the banner appears.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}
