/*
 * Builds a full-screen promotional layout over a fixed background color by stacking three layers
 * in one Box: a square illustration pinned to the bottom, a top-left column with a close button,
 * label and heading text, and a full-width action button at the bottom. The composable holds no
 * state. It only forwards its two callbacks, so the close icon calls onCloseClicked and the bottom
 * button calls onAddDebitCardClicked. Box draws its children in declaration order, so the button
 * is drawn over the illustration and the text column is drawn over it too.
 */
package com.ralvorio.lightningspeed.upsell

import androidx.compose.ui.res.painterResource
import com.landemex.R
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.theme.DS

/**
 * Both callbacks are passed through unchanged, so the caller decides what a tap does, including
 * any dismissal.
 */
@Composable
internal fun AddDebitCardContent(
    onAddDebitCardClicked: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // The children below keep their order because Box draws later children on top of earlier ones;
    // moving the Button above the Canvas would hide it behind the illustration.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFF7F3E9))
    ) {
        // painterResource is a composable call, so it must run here in composition scope; the
        // Canvas draw lambda is a DrawScope block where composable calls are not allowed.
        val image = painterResource(R.drawable.adb_add_debit_card)

        // fillMaxWidth followed by aspectRatio(1f) makes the height equal to the width, and
        // BottomCenter alignment sets the square's bottom edge on the Box's bottom edge.
        Canvas(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .aspectRatio(1f)
        ) {
            // Illustration is sized to the canvas
            with(image) {
                // Example: a 360×800 dp screen at density 2 gives a square canvas of 720×720 px,
                // and the illustration is drawn at that size.
                draw(size = size)
            }
        }

        // The column has no bottom limit, so longer text simply extends further down over the
        // illustration.
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(DS.spacing.gap.large),
            horizontalAlignment = Alignment.Start
        ) {
            // With Arrangement.End the single close button sits at the right edge of the row; the
            // fixed xxl height together with vertical centering keeps it in a strip of constant
            // height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(DS.spacing.gap.xxl),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // A tertiary, medium-size close icon whose tap calls onCloseClicked directly, with
                // no handling of its own in between.
                DS.IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Standalone,
                            icon = DSIcons.General.xClose
                        ),
                        iconColorOverride = IconColorOverride.AssetColor
                    ),
                    state = DSIconButton.State(),
                    onClick = onCloseClicked,
                )
            }
            // The text color is a fixed color converted with alpha 1f, so it is fully opaque; this
            // label's large padding adds to the column's own large padding.
            DS.Label(
                properties = DSLabel.Properties(
                    resourceData(2131953532),
                    DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Large),
                    Color(0xFF896806).toColorData(1f)
                ),
                modifier = Modifier
                    .padding(DS.spacing.gap.large)
            )
            // Only the start edge is padded here, and it uses the stack spacing scale rather than
            // the gap scale used elsewhere in this layout.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Heading1,
                    label = resourceData(2131953531),
                    description = resourceData(2131953530)
                ),
                modifier = Modifier.padding(start = DS.spacing.stack.large)
            )
        }
        // fillMaxWidth comes before padding, so the padding insets the button inside the full
        // width rather than widening it; the button is declared last so it draws above the
        // illustration.
        DS.Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.xl)
                .align(Alignment.BottomCenter),
            properties = DSButton.Properties(
                label = resourceData(2131953529),
                size = DSButton.Size.Large
            ),
            state = DSButton.State(true),
            onClick = onAddDebitCardClicked,
        )
    }
}
