/*
 * Draws the savings activity screen header on a white full-width column with two rows. The top row
 * has a back arrow, a centered title and a spacer. The second row has a left-aligned filter
 * button. The header holds no state and only forwards taps to onBackClick and onFilterClick, so
 * the caller decides what each tap does.
 */
package com.ralvorio.savingsv2.savingsactivity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R

/**
 * Both callbacks are invoked directly on tap, and nothing is debounced or tracked here.
 */
@Composable
fun SavingsActivityHeader(
    onBackClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The white background covers both rows, including the padding around them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // SpaceBetween pushes the back icon and the spacer to the edges and leaves the title
        // between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.medium)
                .padding(vertical = DS.spacing.vertical.medium),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clickable area is only the box around the icon, so the tap target is no larger
            // than the medium icon itself.
            Box(
                modifier = Modifier.clickable { onBackClick() }
            ) {
                DS.Icon(
                    properties = DSIcon.Properties(
                        size = DSIcon.Size.Medium,
                        icon = DSIcons.Arrows.arrowLeft
                    )
                )
            }
            // The title text is resolved through stringResource and wrapped as raw data for the
            // label.
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(stringResource(R.string.savingsActivity)),
                    typography = DSLabel.Typography.Base.Label(size = DSLabel.Typography.Base.Label.Size.Medium)
                )
            )
            // Mirrors the back icon's width so the title stays centered
            Spacer(modifier = Modifier.width(DS.sizing.icons.standalone.medium))
        }
        // This row uses xLarge horizontal padding, compared with medium in the top row, so the
        // filter button sits further in from the edges than the back icon does.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.horizontal.xLarge)
                .padding(vertical = DS.spacing.vertical.small),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onClick is passed straight through, so opening the filter sheet is left to whoever
            // supplies onFilterClick.
            DS.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.filter),
                    size = DSButton.Size.Small,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    leftSlotIcon = DSIcon.Properties(
                        icon = DSIcons.General.filter
                    )
                ),
                state = DSButton.State(),
                onClick = onFilterClick
            )
        }
    }
}
