/*
 * Draws a fixed-height, full-width payment card inside the DS theme scope, filling it with
 * whatever holder name and card number the caller passes and with fixed masked expiry and CVV
 * text. A padded Box stacks three children: a bottom-left column of text labels, a logo at the top
 * right and a card-network mark at the bottom right. Theme spacing and colors come from the DS
 * receiver, while Global supplies fixed spacing steps and black text.
 */
package com.ralvorio.design_system.components.artwork.ralvorio_card_illustration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import androidx.compose.material.Card

@Composable
fun DS.RalvoRioCardIllustration(
    properties: DSRalvoRioCardIllustration.Properties,
    tags: DSRalvoRioCardIllustration.TestTags? = null,
) {
    // Data
    val cardHolder = properties.cardHolder ?: "".rawData
    // A null number falls back to four masking dots rather than hiding the label, so the number
    // row keeps its place and height; a null holder gets a fixed fallback the same way.
    val cardNumber = properties.cardNumber ?: "••••".rawData
    // Expiry and CVV never read from properties; these four values are the same constant text on
    // every render, whatever the caller supplies.
    val expiration = "Exp".rawData
    val exp = "••/••".rawData
    val cvv = "CVV".rawData
    val cvvNum = "•••".rawData

    // Card (modifier, shape, background color; remaining parameters use their defaults)
    Card(
        Modifier
            .fillMaxWidth()
            .height(200.dp),
        RoundedCornerShape(spacing.y.small),
        colors.background.primary.toColor(),
    ) {
        // Content
        Box(
            modifier = Modifier.padding(Global.Spacing.space20),
        ) {
            // Bottom-start alignment pins the text block to the lower left, so any height the
            // labels lose or gain moves the block's top edge, not its bottom.
            Column(
                modifier = Modifier.align(Alignment.BottomStart),
            ) {
                // The holder label takes a test tag only when both the tags object and its
                // cardName are non-null; otherwise null goes to testTags.
                Label(
                    properties =
                        DSLabel.Properties(
                            stringData = cardHolder,
                            typography =
                                DSLabel.Typography.Base.Label(
                                    size = DSLabel.Typography.Base.Label.Size.Medium,
                                ),
                            color = Global.Color.Base.black,
                        ),
                    modifier = Modifier.padding(bottom = spacing.y.extraSmall),
                    testTags = tags?.cardName?.let { DSLabel.TestTags(it) },
                )
                // Tagged from tags.cardNumber under the same null rule, and styled as small Text
                // rather than the Label typography used for the holder name.
                Label(
                    properties =
                        DSLabel.Properties(
                            stringData = cardNumber,
                            typography =
                                DSLabel.Typography.Base.Text(
                                    size = DSLabel.Typography.Base.Text.Size.Small,
                                ),
                            color = Global.Color.Base.black,
                        ),
                    modifier = Modifier.padding(bottom = spacing.y.extraSmall),
                    testTags = tags?.cardNumber?.let { DSLabel.TestTags(it) },
                )
                // Caption and value alternate in Text and Label typography at XS size; end
                // paddings of space12, space20, space12 and then none make each caption sit close
                // to its value and separate the expiry pair from the CVV pair. None of the four
                // labels in this row gets a test tag.
                Row {
                    Label(
                        properties =
                            DSLabel.Properties(
                                stringData = expiration,
                                typography =
                                    DSLabel.Typography.Base.Text(
                                        size = DSLabel.Typography.Base.Text.Size.XS,
                                    ),
                                color = Global.Color.Base.black,
                            ),
                        modifier = Modifier.padding(end = Global.Spacing.space12),
                    )
                    // The wider space20 end padding here is what separates the expiry pair from
                    // the CVV pair.
                    Label(
                        properties =
                            DSLabel.Properties(
                                stringData = exp,
                                typography =
                                    DSLabel.Typography.Base.Label(
                                        size = DSLabel.Typography.Base.Label.Size.XS,
                                    ),
                                color = Global.Color.Base.black,
                            ),
                        modifier = Modifier.padding(end = Global.Spacing.space20),
                    )
                    Label(
                        properties =
                            DSLabel.Properties(
                                stringData = cvv,
                                typography =
                                    DSLabel.Typography.Base.Text(
                                        size = DSLabel.Typography.Base.Text.Size.XS,
                                    ),
                                color = Global.Color.Base.black,
                            ),
                        modifier = Modifier.padding(end = Global.Spacing.space12),
                    )
                    // As the last item in the row it needs no trailing gap, so its horizontal
                    // padding is zero.
                    Label(
                        properties =
                            DSLabel.Properties(
                                stringData = cvvNum,
                                typography =
                                    DSLabel.Typography.Base.Label(
                                        size = DSLabel.Typography.Base.Label.Size.XS,
                                    ),
                                color = Global.Color.Base.black,
                            ),
                        modifier = Modifier.padding(horizontal = 0.dp),
                    )
                }
            }
            // Emitted after the column, so where the two overlap on a narrow card the logo is
            // drawn on top of the text.
            Icon(
                properties =
                    DSIcon.Properties(
                        size = DSIcon.Size.XXL,
                        icon = DSIcons.Logo.logoLightMain,
                    ),
                modifier = Modifier.align(Alignment.TopEnd),
            )
            // Shares the bottom edge with the text column; a long card number or holder name can
            // run under this mark, since nothing in the Box reserves its width.
            Icon(
                properties =
                    DSIcon.Properties(
                        size = DSIcon.Size.XXL,
                        icon = DSIcons.Payment.visa,
                    ),
                modifier = Modifier.align(Alignment.BottomEnd),
            )
        }
    }
}
