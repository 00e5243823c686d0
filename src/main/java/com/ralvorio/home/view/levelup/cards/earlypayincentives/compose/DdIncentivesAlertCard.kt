/*
 * Two composables draw dismissible alert cards, each a Box with horizontal margin, rounded corners
 * and the primary background, with a close button overlaid at the top-end corner above a padded
 * text column. The first builds its text from a bold lead and three description parts, formatted
 * with the amount, the deposit threshold and the expiration. It highlights the lead and the
 * threshold part, then adds a call-to-action button, and its close button can be hidden. The
 * second joins a prefix, bold text and formatted suffix with explicit span styles, always shows
 * the close button and has no call-to-action.
 */
package com.ralvorio.home.view.levelup.cards.earlypayincentives.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.ralvorio.core.design.util.extensions.buildHighlightedWordsDefault
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.ddupgrade.IncentiveDescription

/**
 * ctaTextRes is a string resource id resolved with stringResource for the button label, and
 * showDismiss defaults to true, so callers must opt out to hide the close button.
 */
@Composable
internal fun DdIncentivesAlertCard(
    incentiveAmount: String,
    incentiveExpiration: String,
    boldedText: String,
    description: IncentiveDescription,
    ctaTextRes: Int,
    depositThreshold: String,
    onDismiss: () -> Unit,
    showDismiss: Boolean = true,
    onCtaClick: () -> Unit,
) {
    val cardShape = RoundedCornerShape(DS.spacing.gap.small)
    val cardBackground = DS.colors.background.primary.resolve()

    // Padding comes before clip and background, so the horizontal margin stays outside the
    // rounded, coloured area and the card appears inset from the screen edges.
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.large)
            .clip(cardShape)
            .background(cardBackground),
    ) {
        // When this is false, no close button is drawn, and the description's end padding further
        // down shrinks to match.
        if (showDismiss) {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Medium,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose, size = DSIcon.Size.XS),
                ),
                state = DSIconButton.State(enabled = true),
                onClick = onDismiss,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.small),
            )
        }

        Column(
            modifier = Modifier.padding(
                start = DS.spacing.gap.xl,
                top = DS.spacing.gap.large,
                end = DS.spacing.gap.xl,
                bottom = DS.spacing.gap.medium,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // String.format uses the default locale and ignores surplus arguments, but a pattern
            // needing more arguments than it is given, or using a non-string conversion such as %d
            // on this String, throws at composition time.
            val formattedBoldText = String.format(boldedText, incentiveAmount)

            val part1 = String.format(description.part1, incentiveAmount)
            val part2 = String.format(description.part2, depositThreshold)
            val part3 = String.format(description.part3, incentiveExpiration)
            // Only one space is inserted, after the bold lead; the three parts are joined
            // directly, so any spacing between them must live inside the part strings. For
            // example, "Get %s" with "$50" gives "Get $50 " followed by the parts run together.
            val fullText = "$formattedBoldText $part1$part2$part3"
            // The formatted lead and the threshold part are passed as the substrings to emphasise;
            // part1 and part3 are left plain.
            val spannable = fullText.buildHighlightedWordsDefault(
                listOf(formattedBoldText, part2),
            )

            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    description = spannable.annotatedData(),
                    alignment = DSLabel.Alignment.Left,
                ),
                modifier = Modifier.padding(
                    end = if (showDismiss) DS.spacing.gap.large else DS.spacing.gap.small,
                ),
            )

            val chevronRightIcon = DSIcon.Properties(
                icon = DSIcons.Arrows.chevronRight,
                size = DSIcon.Size.XS,
                context = Context.Contained,
            )
            DS.Button(
                properties = DSButton.Properties(
                    label = rawData(stringResource(ctaTextRes)),
                    size = DSButton.Size.XS,
                    hierarchy = DSButton.Hierarchy.Secondary,
                    rightSlotIcon = chevronRightIcon,
                ),
                state = DSButton.State(),
                onClick = onCtaClick,
            )
        }
    }
}

/**
 * Text-only variant: the close button is always present, there is no call-to-action, and styling
 * is built locally instead of through the highlight helper.
 */
@Composable
internal fun DdIncentivesTextAlertCard(
    incentiveAmount: String,
    prefixText: String,
    boldedText: String,
    suffixText: String,
    onDismiss: () -> Unit,
) {
    val cardShape = RoundedCornerShape(DS.spacing.gap.small)
    val cardBackground = DS.colors.background.primary.resolve()

    // The extra top padding gives this card a gap above it that the first card lacks.
    Box(
        modifier = Modifier
            .padding(horizontal = DS.spacing.gap.large)
            .padding(top = DS.spacing.gap.medium)
            .clip(cardShape)
            .background(cardBackground),
    ) {
        DS.IconButton(
            properties = DSIconButton.Properties(
                size = DSButton.Size.Medium,
                hierarchy = DSButton.Hierarchy.Tertiary,
                icon = DSIcon.Properties(icon = DSIcons.General.xClose, size = DSIcon.Size.XS),
            ),
            state = DSIconButton.State(enabled = true),
            onClick = onDismiss,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = DS.spacing.gap.medium, vertical = DS.spacing.gap.small),
        )

        Column(
            modifier = Modifier.padding(
                start = DS.spacing.gap.xl,
                top = DS.spacing.gap.large,
                end = DS.spacing.gap.xl,
                bottom = DS.spacing.gap.large,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only suffixText is formatted with incentiveAmount; prefixText and boldedText are
            // appended verbatim, so a placeholder in either would appear literally.
            val formattedBody = String.format(suffixText, incentiveAmount)

            // Three spans share the 14 size and only the middle one is bold, with a space added on
            // each side of it. For example, "Earn", "extra" and "up to %s" with "$20" yield "Earn
            // extra up to $20", with only "extra" in bold.
            val annotatedText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = Global.FontSize.size14,
                        fontWeight = FontWeight.Normal,
                    ),
                ) {
                    append(prefixText)
                    append(" ")
                }
                withStyle(
                    SpanStyle(
                        fontSize = Global.FontSize.size14,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(boldedText)
                }
                withStyle(
                    SpanStyle(
                        fontSize = Global.FontSize.size14,
                        fontWeight = FontWeight.Normal,
                    ),
                ) {
                    append(" ")
                    append(formattedBody)
                }
            }

            // The end padding is always large here because the close button is always drawn over
            // the top-end corner.
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    size = DSContentV2.Size.Medium,
                    description = annotatedText.annotatedData(),
                    alignment = DSLabel.Alignment.Left,
                ),
                modifier = Modifier.padding(end = DS.spacing.gap.large),
            )
        }
    }
}
