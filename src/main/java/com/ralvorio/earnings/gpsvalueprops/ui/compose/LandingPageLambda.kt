/*
 * Defines the landing page body as a top-level composable lambda with a DS receiver, which View
 * passes as the LandingPage content. Everything sits in one column with 24.dp of horizontal
 * padding, from top to bottom: a large title and description, a rounded card with two labels side
 * by side, a perks heading, and one row per perk. All text is read from string resources during
 * composition, and spacing and the card colour come from DS theme tokens. The lambda takes no
 * callbacks and holds no state, so it only renders.
 */
package com.ralvorio.earnings.gpsvalueprops.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.earnings.R

// Landing page body: the header, the highlighted card and the perks list, in one column
val landingPageContent: @Composable DS.() -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The block is XL with both a label and a description, and it is the first child, so it
        // sits at the top of the column. The card below adds DS.spacing.y.large of top padding
        // after it.
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.XL,
                label = stringResource(R.string.gps_value_props_title).rawData(),
                description = stringResource(R.string.gps_value_props_description).rawData(),
            ),
        )
        // The card's title and description sit in one row on the card colour.
        Surface(
            modifier = Modifier.fillMaxWidth(1f).padding(top = DS.spacing.y.large),
            shape = RoundedCornerShape(8.dp),
            color = DS.colors.background.secondary.resolve(),
        ) {
            // The Surface adds no inner padding, so all spacing inside the card comes from the two
            // labels' own modifiers.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // The title has medium padding on its start, top and bottom but none on its end.
                // The gap between the title and the body therefore comes only from the body's
                // small padding.
                DS.Label(
                    DSLabel.Properties(
                        stringData = stringResource(R.string.gps_value_props_card_title).rawData(),
                        typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XXL),
                    ),
                    Modifier.padding(
                        start = DS.spacing.y.medium,
                        top = DS.spacing.y.medium,
                        bottom = DS.spacing.y.medium,
                    ),
                )
                // Small padding on every side also makes the body's top inset smaller than the
                // title's medium top inset.
                DS.Label(
                    DSLabel.Properties(
                        stringData = stringResource(R.string.gps_value_props_card_body).rawData(),
                        typography = DSLabel.Typography.Base.Text(DSLabel.Typography.Base.Text.Size.Small),
                    ),
                    Modifier.padding(DS.spacing.y.small),
                )
            }
        }
        // The heading has only a label and no description. Its 6.dp vertical padding matches the
        // perk rows below.
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.Small,
                label = stringResource(R.string.gps_value_props_perks_title).rawData(),
            ),
            Modifier.padding(vertical = 6.dp),
        )
        // Exactly three perk texts, so three rows: a check icon followed by the text.
        val perks = listOf(
            stringResource(R.string.gps_value_props_perk_1),
            stringResource(R.string.gps_value_props_perk_2),
            stringResource(R.string.gps_value_props_perk_3),
        )
        // The list order is the display order. Adding a perk needs both a new string resource and
        // a new list entry.
        for (perk in perks) {
            // Each row has 6.dp of vertical padding, so two neighbouring rows sit 6 + 6 = 12.dp
            // apart.
            Row(
                modifier = Modifier.fillMaxWidth(1f).padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Every row shows the same small check icon on a light grey background. Its 6.dp
                // end padding separates it from the text.
                DS.Icon(
                    DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        background = DSIcon.Background.LightGrey,
                        icon = DSIcons.AlertsFeedback.check,
                    ),
                    Modifier.padding(end = 6.dp),
                )
                // The perk text is passed as a description with no label, so each row renders only
                // that one line of text.
                DS.renderContent(
                    DSContent.Properties(
                        size = DSContent.Size.XS,
                        description = perk.rawData(),
                    ),
                )
            }
        }
    }
}
