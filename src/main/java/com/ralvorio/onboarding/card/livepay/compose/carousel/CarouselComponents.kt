/*
 * Thin design-system wrappers for carousel pages: body and heading labels, a fixed-size centred
 * illustration, a small secondary button and two bottom bars of buttons. Each function passes its
 * arguments into DS.Label, DS.Button or DS.ButtonGroup properties with preset sizes and
 * hierarchies. None of them keeps state of its own. The bottom bars use let on nullable strings,
 * so a null hint, note, link or secondary label drops that element instead of rendering empty
 * text. StringData arguments are passed straight through, while plain String arguments are wrapped
 * with rawData or the raw builder first.
 */
package com.ralvorio.onboarding.card.livepay.compose.carousel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.appendWithDefaultStyle
import com.ralvorio.design_system.resources.build
import com.ralvorio.design_system.resources.rawBuilder
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.resources.color
import com.ralvorio.design_system.theme.DS

/**
 * Extra-small secondary button. When showTrailingArrow is true it puts the up-right arrow icon in
 * the right slot; otherwise that slot is null and no icon is shown. Each call builds a fresh
 * default DSButton.State, so the caller cannot set a disabled or loading state through this
 * function.
 */
@Composable
fun SecondaryArrowButton(
    label: StringData,
    onClick: () -> Unit,
    showTrailingArrow: Boolean = false
) {
    DS.Button(properties = DSButton.Properties(
            label = label,
            size = DSButton.Size.XS,
            hierarchy = DSButton.Hierarchy.Secondary,
            rightSlotIcon = if (showTrailingArrow) DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight) else null,
        ),
        state = DSButton.State(),
        onClick = onClick
    )
}

/**
 * Label in the large base text typography, with the caller's modifier applied to it unchanged.
 */
@Composable
fun BodyText(
    text: StringData,
    modifier: Modifier = Modifier
) {
    DS.Label(properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Base.Text(size = DSLabel.Typography.Base.Text.Size.Large),
        ),
        modifier = modifier
    )
}

/**
 * Same as BodyText except for the typography, which here is the marketing Heading1 style.
 */
@Composable
fun HeadingText(
    text: StringData,
    modifier: Modifier = Modifier
) {
    DS.Label(properties = DSLabel.Properties(
            stringData = text,
            typography = DSLabel.Typography.Marketing.Heading(size = DSLabel.Typography.Marketing.Heading.Size.Heading1),
        ),
        modifier = modifier
    )
}

/**
 * Draws the drawable at a fixed 375 by 216 dp. Its content description is null, so accessibility
 * services treat it as decorative.
 */
@Composable
fun Illustration(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies to this full-width column, not to the image. Because the
    // column fills the width, centre alignment keeps the fixed-size image in the middle.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier
                .width(375.dp)
                .height(216.dp)
        )
    }
}

// Optional hint above the buttons; a secondary label adds a tertiary button below the primary one.
@Composable
fun CarouselBottomBar(
    label: StringData,
    description: String?,
    secondaryLabel: String?,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column {
        // When description is null, both the hint and its 16 dp spacer are skipped, so the button
        // group starts at the top of the column.
        description?.let {
            DS.Label(DSLabel.Properties(
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS,
                    ),
                    stringData = rawData(it),
                )
            )
            Spacer(modifier = Modifier.height(Global.Spacing.space16))
        }
        // listOfNotNull drops the tertiary button when secondaryLabel is null, which leaves a
        // group with only the primary button. With vertical set, a second button sits below the
        // first one.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = listOfNotNull(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = label,
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(),
                        onClick = onPrimaryClick
                    ),
                    secondaryLabel?.let {
                        // secondaryLabel is a plain String, so unlike the primary label it is
                        // wrapped with rawData.
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = rawData(it),
                                size = DSButton.Size.Large,
                                hierarchy = DSButton.Hierarchy.Tertiary,
                            ),
                            state = DSButton.State(),
                            onClick = onSecondaryClick
                        )
                    }
                ),
                vertical = true,
                stretched = true
            )
        )
    }
}

// Optional note above the button; when linkText is given it is appended as an underlined link.
@Composable
fun NotedButtonGroup(
    data: StringData,
    annotatedText: String?,
    linkText: String?,
    onLinkClick: (() -> Unit)?,
    onClick: () -> Unit,
) {
    Column {
        // The note appears only when annotatedText is non-null; linkText on its own shows nothing.
        // With linkText, the label is the note text with the link text appended, coloured in the
        // interactive enable colour and underlined. Its click calls onLinkClick only when that
        // callback is non-null. Without linkText, the note is plain rawData and onLinkClick is
        // never used.
        annotatedText?.let { notedText ->
            val text =
                linkText
                    ?.let { linkedText ->
                        notedText.rawBuilder().appendWithDefaultStyle(
                            linkedText,
                            spanStyle = SpanStyle(
                                color = DS.colors.content.interactive.enable.resolve(),
                                textDecoration = TextDecoration.Underline
                            ),
                            onClick = { onLinkClick?.invoke() }
                        ).build()
                    }
                    ?: rawData(notedText)

            // The note uses XS base text, the same size as the hint in CarouselBottomBar.
            DS.Label(DSLabel.Properties(
                    typography = DSLabel.Typography.Base.Text(
                        size = DSLabel.Typography.Base.Text.Size.XS,
                    ),
                    stringData = text,
                )
            )
            // The 16 dp gap is added only together with the note, so a missing note leaves no
            // leftover spacing.
            Spacer(modifier = Modifier.height(Global.Spacing.space16))
        }
        // A single large primary button stretched to full width; data is passed
        // through as its label.
        DS.ButtonGroup(properties = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = data,
                            size = DSButton.Size.Large,
                            hierarchy = DSButton.Hierarchy.Primary,
                        ),
                        state = DSButton.State(),
                        onClick = onClick
                    )
                ),
                stretched = true
            )
        )
    }
}
