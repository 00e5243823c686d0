/*
 * Renders one notification row: a leading icon, a column of texts and, when the row itself is
 * tappable, a trailing chevron, all on a surface whose colour animates between read and unread.
 * NotificationItem decides whether the row or a CTA button handles taps and passes the text data
 * to NotificationTexts. NotificationTexts picks one of three text layouts based on whether
 * shortDate and a non-blank title are present. The icon is either a fixed design-system icon
 * chosen from the Notification.Icon enum, or a remote image that falls back to that icon until it
 * has loaded.
 */
package com.ralvorio.notificationcenter.compose

import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.actions.button.Button
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.ofPainter
import com.ralvorio.design_system.resources.toColorData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.style.semantic.SemanticTypeTokens
import com.ralvorio.design_system.theme.DS
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.notificationcenter.models.NotificationUiModel

@Composable
internal fun NotificationItem(
    index: Int,
    title: String?,
    content: String,
    date: String,
    icon: Notification.Icon,
    isRead: Boolean,
    action: NotificationUiModel.Action,
    ctaLabel: String?,
    onRowClick: () -> Unit,
    modifier: Modifier = Modifier,
    shortDate: String? = null,
    onCtaClick: (() -> Unit)? = null,
    imageUrl: String? = null,
) {
    // On first composition the colour starts at its target without animating; when isRead later
    // changes, the old colour holds for 2000 ms and then fades over 2000 ms, so a row marked read
    // stays highlighted for about four seconds.
    val backgroundColor by
        animateColorAsState(
            targetValue =
                if (isRead) DS.colors.background.tertiary.resolve()
                else DS.colors.background.system.info.resolve(),
            animationSpec = tween(durationMillis = 2000, delayMillis = 2000),
        )
    // A null, empty or whitespace-only label counts as no CTA here, so such a label never blocks
    // the row click.
    val hasCta = !ctaLabel.isNullOrBlank()
    // Row taps and the CTA button are mutually exclusive: ctaLabel "View" with OpenUrl gives a
    // non-clickable row, while ctaLabel null with OpenDeeplink gives a clickable row with a
    // chevron, and NoAction never makes the row clickable.
    val shouldHaveClickModifier = !hasCta && action != NotificationUiModel.Action.NoAction
    themedSurface(
        modifier =
            modifier.fillMaxWidth().run {
                // The row is clickable only when there is no CTA and there is an action. In that
                // case a tap calls onRowClick.
                if (shouldHaveClickModifier) clickable { onRowClick() } else this
            }.testTag("notification_item_$index"),
        color = backgroundColor.toColorData(1f),
    ) {
        Column(modifier = Modifier.padding(Global.Spacing.space12)) {
            Row {
                // A non-null imageUrl always goes through the async image path, which still shows
                // the enum icon while nothing has loaded.
                if (imageUrl != null) {
                    NotificationImageIcon(imageUrl, icon)
                } else {
                    NotificationIcon(icon)
                }

                NotificationTexts(
                    index,
                    title,
                    content,
                    date,
                    shortDate,
                    ctaLabel,
                    onCtaClick,
                )

                // The chevron uses the same condition as the click modifier, so it appears exactly
                // on rows that respond to a tap.
                if (shouldHaveClickModifier) {
                    DS.Icon(
                        properties =
                            DSIcon.Properties(icon = DSIcons.Arrows.chevronRight),
                        modifier =
                            Modifier
                                .align(Alignment.CenterVertically)
                                .testTag("notification_chevron_$index"),
                    )
                }
            }
        }
    }
}

/**
 * Uses the same size, context, background and top alignment as NotificationImageIcon, so switching
 * between the two leaves the layout unchanged.
 */
@Composable
private fun RowScope.NotificationIcon(icon: Notification.Icon) {
    DS.Icon(
        properties =
            DSIcon.Properties(
                icon = iconImageData(icon),
                size = DSIcon.Size.Small,
                context = Context.Standalone,
                background = DSIcon.Background.LightBlue,
            ),
        modifier = Modifier.align(Alignment.Top).padding(top = Global.Spacing.space8),
    )
}

@Composable
private fun RowScope.NotificationImageIcon(
    imageUrl: String,
    icon: Notification.Icon,
) {
    val context = LocalContext.current
    // The request enables crossfade, so the loaded image fades in over the fallback icon instead
    // of appearing at once.
    val request = ImageRequest.Builder(context).data(imageUrl).crossfade(true).build()
    // The painter is remembered across recompositions, and its load state changing triggers the
    // recomposition that swaps the fallback icon for the image.
    val painter = rememberAsyncImagePainter(model = request)

    // Until an image is loaded the painter has no intrinsic size, so the standard icon is shown instead.
    val isImageMissing = painter.intrinsicSize.width.isNaN()
    DS.Icon(
        properties =
            DSIcon.Properties(
                icon =
                    if (isImageMissing) {
                        iconImageData(icon)
                    } else {
                        painter.ofPainter()
                    },
                size = DSIcon.Size.Small,
                context = Context.Standalone,
                background = DSIcon.Background.LightBlue,
            ),
        modifier = Modifier.align(Alignment.Top).padding(top = Global.Spacing.space8),
    )
}

/**
 * There are three layouts: with shortDate and a non-blank title, a header row holds the title with
 * shortDate at its end and the content sits below; with shortDate but no usable title, the title
 * is dropped and shortDate sits above the content; without shortDate, the full date sits above a
 * block that uses the title as its label and the content as its description. The date parameter is
 * only read in the last case.
 */
@Composable
private fun RowScope.NotificationTexts(
    index: Int,
    title: String?,
    content: String,
    date: String,
    shortDate: String?,
    ctaLabel: String?,
    onCtaClick: (() -> Unit)?,
) {
    // The weight makes this column take all the width left between the icon and the optional
    // chevron.
    Column(modifier = Modifier.weight(1f).padding(start = DS.tokens.global.spacing.space12)) {
        val subdued = namedStyle(DS.typography.base.text.small)
        // Dates share the small text style, recoloured to a neutral shade so they read as
        // secondary to the title and content.
        val dateStyle = subdued.copy(color = DS.tokens.global.color.neutral.shade200.resolve())

        if (shortDate != null && !title.isNullOrBlank()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weight lets the title fill the row and pushes shortDate to the trailing
                // edge; a long title wraps rather than squeezing out the date.
                Text(
                    text = title,
                    style = namedStyle(DS.typography.base.label.medium),
                    modifier = Modifier.weight(1f),
                )
                Text(
                    text = shortDate,
                    style = dateStyle,
                    modifier =
                        Modifier.testTag(
                            "notification_date_$index",
                        ),
                )
            }
            DS.ContentV2(
                properties =
                    DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = content.rawData(),
                    ),
                modifier =
                    Modifier.testTag("notification_content_$index"),
            )
        } else if (shortDate != null) {
            Text(
                text = shortDate,
                style = dateStyle,
                modifier =
                    Modifier.testTag(
                        "notification_date_$index",
                    ),
            )
            DS.ContentV2(
                properties =
                    DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = content.rawData(),
                    ),
                modifier =
                    Modifier.testTag("notification_content_$index"),
            )
        } else {
            Text(
                text = date,
                style = dateStyle,
                modifier =
                    Modifier.testTag(
                        "notification_date_$index",
                    ),
            )
            // A blank or null title becomes a null label, so only the description is shown.
            DS.ContentV2(
                properties =
                    DSContentV2.Properties(
                        size = DSContentV2.Size.Medium,
                        label = title?.takeIf { it.isNotBlank() }?.rawData(),
                        description = content.rawData(),
                    ),
                modifier =
                    Modifier.testTag("notification_content_$index"),
            )
        }
        // The button needs both a label and a callback, whereas NotificationItem disables the row
        // click based on the label alone.
        if (ctaLabel != null && onCtaClick != null) {
            DS.Button(
                properties =
                    DSButton.Properties(
                        label = ctaLabel.rawData(),
                        size = DSButton.Size.Small,
                        hierarchy = DSButton.Hierarchy.Secondary,
                    ),
                state = DSButton.State(),
                modifier =
                    Modifier
                        .align(Alignment.Start),
                testTags =
                    DSButton.TestTags(
                        "notification_cta_$index",
                    ),
                onClick = onCtaClick,
            )
        }
    }
}

/**
 * The when is an exhaustive expression over the enum, so adding a Notification.Icon value fails to
 * compile until it gets a mapping here.
 */
private fun iconImageData(icon: Notification.Icon): ImageData = when (icon) {
    Notification.Icon.STANDARD -> DSIcons.Navigation.home
    Notification.Icon.CELEBRATORY -> DSIcons.Shapes.starSpark
    Notification.Icon.CALENDAR -> DSIcons.Time.calendarDots
    Notification.Icon.ERROR -> DSIcons.AlertsFeedback.alert
}

/**
 * Only size, weight, family, letter spacing and line height are copied; colour stays unspecified,
 * so Text falls back to its default content colour unless a caller sets one, as dateStyle does.
 */
private fun namedStyle(named: SemanticTypeTokens.TypographyStyle) = TextStyle(
    fontSize = named.fontSize,
    fontWeight = named.fontWeight,
    fontFamily = named.fontFamily,
    letterSpacing = named.letterSpacing,
    lineHeight = named.lineHeight,
)
