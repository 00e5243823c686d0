/*
 * Draws a referral footer card: an illustration pinned to the top-right corner sits behind a title
 * and a full-width call-to-action button. The title becomes annotated text so that the highlight
 * phrase can be colored green while the rest uses the normal text color. The same onClick is wired
 * to both the column around the content and the button, so tapping either one runs a single
 * action.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.util.extensions.buildHighlightedWords
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.R

/**
 * All text comes from the caller and every tap is forwarded to onClick; apart from the interaction
 * source, the card keeps no state of its own.
 */
@Composable
internal fun ReferralFooterCard(title: String, titleHighlightText: String, ctaText: String, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; clickable below gets it
    // with a null indication, so taps on the content area draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The outer box layers its children in order: the illustration first, then the content column
    // on top of it.
    Box(
        Modifier
            .background(DS.colors.surface.background.resolve(), RectangleShape)
    ) {
        // Fixed at 150dp wide and shifted 35dp right and 30dp up from the top-end corner, so part
        // of it reaches past the box edges; the outer box has no clip, so that part is still
        // drawn.
        Image(
            painter = painterResource(R.drawable.empty_illustration_3), contentDescription = stringResource(R.string.referral_footer_card_image_description),
            modifier = Modifier
                .width(150.dp)
                .offset(x = 35.dp, y = (-30).dp)
                .align(Alignment.TopEnd),
            contentScale = ContentScale.Fit
        )

        // Clipped to 4dp rounded corners before clickable, so the touch area follows the rounded
        // shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .clickable(interactionSource, null, onClick = onClick),
        ) {
            // Padding is set only on the sides and top; the button below adds its own padding on
            // all sides, which puts the space between title and button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Global.Spacing.space4)
                    .padding(top = Global.Spacing.space4),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this column the row width left over by its siblings; it is the
                // only child, so it spans the whole padded row.
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                    // Resolved during composition from the global palette; this green is used only
                    // for the highlighted phrase.
                    val highlightColor = Global.Color.Green.shade500.resolve()

                    // titleHighlightText is passed as the only entry in the list of words to
                    // highlight, and the span style changes nothing but color.
                    val annotatedText = title.buildHighlightedWords(
                        listOf(titleHighlightText),
                        SpanStyle(color = highlightColor),
                    )
                    // annotatedData is used instead of rawData so the spans built above reach the
                    // label, while color sets the base text color.
                    DS.Label(
                        DSLabel.Properties(
                            stringData = annotatedText.annotatedData(),
                            typography = DSLabel.Typography.Base.Heading(
                                DSLabel.Typography.Base.Heading.Size.Heading2
                            ),
                            color = DS.colors.content.text
                        )
                    )
                }
            }

            // The button repeats onClick even though it sits inside the clickable column, so both
            // paths lead to the same action; it uses a default State and puts the referral
            // navigation icon in the left slot beside ctaText.
            DS.Button(
                DSButton.Properties(
                    leftSlotIcon = DSIcon.Properties(
                        icon = DSIcons.Navigation.referral,
                    ),
                    label = rawData(
                        ctaText
                    )
                ),
                state = DSButton.State(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Global.Spacing.space4),
                onClick = onClick
            )
        }
    }
}
