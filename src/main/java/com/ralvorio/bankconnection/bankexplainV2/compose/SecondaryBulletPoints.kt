/*
 * Renders the secondary bullet card from the view state: a rounded, secondary-coloured box holding
 * a small title, then one SecondaryBulletItem per entry. Each item gets the entry's description,
 * its optional highlighted phrase and an icon looked up by image name. The box passes its layout
 * coordinates to onGloballyPositioned, so a caller such as VisibilityState can judge whether the
 * card's bottom edge is on screen.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Modifier order matters here. Padding comes first, so the clip, the reported coordinates and the
 * background all cover only the area inside the horizontal inset. The rectangle background is
 * rounded by the earlier clip. The default callback does nothing.
 */
@Composable
fun SecondaryBulletPoints(
    viewState: BankExplainV2ViewState,
    onGloballyPositioned: (LayoutCoordinates) -> Unit = {}
) =
    Box(
        modifier = Modifier
            .padding(
                horizontal = DS.spacing.x.standalone
            )
            .clip(
                RoundedCornerShape(DS.spacing.gap.small)
            )
            .fillMaxWidth()
            .onGloballyPositioned(onGloballyPositioned)
            .background(DS.colors.background.secondary.resolve(), shape = RectangleShape)
    ) {
        Column(
            modifier = Modifier.padding(
                start = DS.spacing.x.contained,
                top = DS.spacing.vertical.small,
                end = DS.spacing.x.contained,
                bottom = DS.spacing.vertical.xs
            )
        ) {
            DS.ContentV2(
                DSContentV2.Properties(
                    size = DSContentV2.Size.XS,
                    alignment = DSLabel.Alignment.Left,
                    label = rawData(viewState.secondaryBulletPointsTitle)
                )
            )
            // A medium gap separates the title from the first bullet.
            Spacer(Modifier.height(DS.spacing.vertical.medium))
            for ((_, currentItem) in viewState.secondaryBulletPoints.withIndex()) {
                // A null highlightedText gives an empty list, so no words are bold.
                SecondaryBulletItem(
                    currentItem.description,
                    currentItem.highlightedText?.let { listOf(it) } ?: emptyList(),
                    DSIcons.getIcon(currentItem.imageName)
                )
                // Every item, including the last, is followed by an extra-small gap, which adds to
                // the column's bottom padding.
                Spacer(Modifier.height(DS.spacing.vertical.xs))
            }
        }
    }
