/*
 * Renders an alert card on a themed, rounded surface with an optional colored strip, a title row
 * and an optional action button beneath it. Each optional part appears only when its argument is
 * non-null, so callers pick the layout by which parameters they pass. The title is passed through
 * withClickableSpan only when both a link text and a link callback are given. Otherwise it is
 * shown as plain annotated data. The surface is sized to its content's minimum intrinsic height,
 * so the strip can fill exactly that height.
 */
package com.ralvorio.home.view.levelup.cards.alertcard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.toAnnotatedStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.resources.withClickableSpan
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.extensions.withTag

/**
 * A callback is attached only to an element that is drawn. onMainButtonClick is wired only when
 * buttonText is non-null, and onLinkClick only when linkText is also non-null. hierarchy affects
 * only the action button, and the dismiss icon is always Tertiary.
 */
@Composable
@JvmName("HomeAlertCardContent")
internal fun HomeAlertCardContent(
    titleText: AnnotatedString,
    buttonText: String?,
    onMainButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    onDismissClick: (() -> Unit)? = null,
    backgroundColor: Color? = null,
    linkText: String? = null,
    onLinkClick: (() -> Unit)? = null,
    hierarchy: DSButton.Hierarchy = DSButton.Hierarchy.Secondary,
) {
    // IntrinsicSize.Min limits the surface height to what its content needs. This lets the strip's
    // fillMaxHeight match the card instead of growing to the incoming maximum height constraint.
    themedSurface(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .withTag("HeroAlertSurface"),
        shape = RoundedCornerShape(DS.borderRadius.md),
    ) {
        // Colored strip along the start edge, as tall as the card
        backgroundColor?.let { color ->
            Box(
                Modifier
                    .width(DS.spacing.gap.xxs)
                    .fillMaxHeight()
                    .background(color)
                    .withTag("HeroAlertBox")
            )
        }

        Column {
            Row(Modifier.padding(start = DS.spacing.gap.md)) {
                // weight(1f) gives the title all the width left after the dismiss button or
                // spacer. A long title therefore wraps instead of pushing the trailing element off
                // the card.
                Row(
                    Modifier
                        .padding(top = DS.spacing.gap.xl, bottom = DS.spacing.gap.sm)
                        .weight(1f)
                ) {
                    // If linkText is set but onLinkClick is null, the else branch runs, so no
                    // interactive span style or click handler is applied.
                    val titleData = if (linkText != null && onLinkClick != null) {
                        titleText.withClickableSpan(
                            linkText,
                            SpanStyle(color = DS.colors.content.interactive.enable.toColor()),
                            onLinkClick
                        )
                    } else {
                        titleText.toAnnotatedStringData()
                    }
                    DS.ContentV2(
                        properties = DSContentV2.Properties(
                            size = DSContentV2.Size.Small,
                            label = titleData
                        ),
                        testTags = DSContentV2.TestTags("HeroAlert_Title")
                    )
                }
                // Without a dismiss callback no icon is drawn. The xl-wide spacer in the run
                // branch then keeps the title from reaching the end edge.
                onDismissClick?.let {
                    DS.IconButton(
                        properties = DSIconButton.Properties(
                            icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                            size = DSButton.Size.Small,
                            hierarchy = DSButton.Hierarchy.Tertiary
                        ),
                        state = DSIconButton.State(),
                        modifier = Modifier
                            .withTag("HeroAlert_Dismiss")
                            .padding(
                                start = DS.spacing.gap.sm,
                                top = DS.spacing.gap.xs,
                                end = DS.spacing.gap.sm
                            ),
                        onClick = it
                    )
                } ?: run {
                    Spacer(Modifier.width(DS.spacing.gap.xl))
                }
            }

            // When buttonText is null, onMainButtonClick is never attached, although it is still a
            // required parameter.
            buttonText?.let { text ->
                DS.Button(
                    properties = DSButton.Properties(
                        label = text.toStringData(),
                        size = DSButton.Size.XS,
                        hierarchy = hierarchy,
                        rightSlotIcon = DSIcon.Properties(
                            size = DSIcon.Size.XS,
                            icon = DSIcons.Arrows.chevronRight
                        )
                    ),
                    state = DSButton.State(),
                    modifier = Modifier.padding(
                        start = DS.spacing.gap.md,
                        end = DS.spacing.gap.md,
                        bottom = DS.spacing.gap.xl
                    ),
                    testTags = DSButton.TestTags("HeroAlert_Action"),
                    onClick = onMainButtonClick
                )
            }
        }
    }
}
