package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.checkbox.Checkbox
import com.ralvorio.design_system.components.input.checkbox.DSCheckbox
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.ColorData
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.restoreandrecoveries.data.TransactionPresentationType

// ---------------------------------------------------------------------------
// CheckboxListItem
// ---------------------------------------------------------------------------

/**
 * Displays a transaction column whose first row holds a title (and optional icon)
 * and a trailing right-aligned label, followed by optional secondary detail lines.
 *
 * @param enabled When `false`, the content is tinted with the disabled color.
 * @param showIcon Whether to show the lightning bolt icon next to the title.
 * @param title The primary title [StringData].
 * @param caption An optional caption shown below the detail lines.
 * @param subtitle An optional secondary label (displayed with [subtitleDetail]).
 * @param subtitleDetail Detail text shown in parentheses alongside [subtitle].
 * @param label An optional tertiary label (displayed with [labelDetail]).
 * @param labelDetail Detail text shown in parentheses alongside [label].
 * @param trailingText The right-aligned trailing [StringData].
 */
@Composable
fun RowScope.CheckboxListItem(
    enabled: Boolean,
    showIcon: Boolean,
    title: StringData,
    caption: StringData?,
    subtitle: String?,
    subtitleDetail: String?,
    label: String?,
    labelDetail: String?,
    trailingText: StringData,
) {
    // A null value means the design system's default content color. Only a disabled row overrides
    // it.
    val contentColor = resolveLabelColor(enabled)

    // `weight(1f)` gives this column all the row width left after the checkbox or spacer, so the
    // trailing label can sit at the far end.
    Column(
        modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
        horizontalAlignment = Alignment.Start
    ) {
        // Top row: title + optional icon + trailing label
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.renderContent(
                properties = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    label = title,
                    description = null,
                    overrideContentColor = contentColor
                ),
                modifier = Modifier.width(IntrinsicSize.Max)
            )

            // The icon uses the same color as the text, so in a disabled row it is dimmed along
            // with the text.
            if (showIcon) {
                DS.Icon(
                    properties = DSIcon.Properties(
                        icon = DSIcons.Shapes.lightningFill,
                        tintColor = contentColor
                    ),
                    modifier = Modifier.padding(start = DS.spacing.inline.small)
                )
            }

            Spacer(modifier = Modifier.weight(1f))

            // Right trailing label
            DS.renderContent(
                properties = DSContent.Properties(
                    alignment = DSLabel.Alignment.Right,
                    label = trailingText,
                    description = null,
                    overrideContentColor = contentColor
                )
            )
        }

        // Optional subtitle line
        if (subtitle != null && subtitleDetail != null) {
            // The line is drawn only when both the text and its detail are present. If either one
            // is null, nothing is shown for this pair.
            SubtitleLine(
                text = subtitle,
                detail = subtitleDetail,
                enabled = enabled
            )
        }

        // Optional label line
        if (label != null && labelDetail != null) {
            // Like the subtitle line, this is drawn only when both `label` and `labelDetail` are
            // non-null.
            SubtitleLine(
                text = label,
                detail = labelDetail,
                enabled = enabled
            )
        }

        // Optional caption
        if (caption != null) {
            // Only the plain text of the caption is kept, and any span styling is dropped.
            // `CaptionText` applies its own small typography and disabled color.
            CaptionText(text = caption.toAnnotatedString().text, enabled = enabled)
        }
    }
}

// ---------------------------------------------------------------------------
// TransactionCheckboxListItem
// ---------------------------------------------------------------------------

/**
 * A selectable transaction row that routes to the appropriate presentation
 * layout based on [presentationType].
 *
 * The [presentationType] parameter selects which layout is used:
 * - [TransactionPresentationType.Default] — a row with the title content on
 *   the left and the trailing content on the right, both of which can have
 *   a supplementary description line.
 * - [TransactionPresentationType.CashOutLink] — a layout with the title and
 *   trailing label, optional subtitle/label detail lines, and a caption.
 *
 * @param enabled Whether the row is enabled.
 * @param checked Whether the checkbox is checked.
 * @param hidden Whether to hide the checkbox and show an empty spacer instead.
 * @param showIcon Whether to show a lightning icon next to the title.
 * @param title The primary title [StringData].
 * @param caption An optional caption for the title.
 * @param trailingText The right-aligned trailing text via [StringData].
 * @param trailingHint An optional description shown with [trailingText].
 *   Only shown when [presentationType] is [TransactionPresentationType.Default].
 * @param presentationType The layout type to render. Defaults to [TransactionPresentationType.Default].
 * @param subtitle An optional left-aligned detail string (used by [CheckboxListItem] only).
 * @param subtitleDetail Detail text in parentheses (used by [CheckboxListItem] only).
 * @param label An optional tertiary label (used by [CheckboxListItem] only).
 * @param labelDetail Detail text in parentheses (used by [CheckboxListItem] only).
 * @param onCheckboxClick Callback invoked when the checkbox state changes.
 */
@Composable
fun TransactionCheckboxListItem(
    enabled: Boolean,
    checked: Boolean,
    hidden: Boolean,
    showIcon: Boolean,
    title: StringData,
    caption: StringData?,
    trailingText: StringData,
    trailingHint: StringData? = null,
    presentationType: TransactionPresentationType = TransactionPresentationType.Default,
    // Optional detail fields (used by CheckboxListItem path only)
    subtitle: String? = null,
    subtitleDetail: String? = null,
    label: String? = null,
    labelDetail: String? = null,
    onCheckboxClick: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.padding(vertical = DS.spacing.stack.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckboxOrSpacer(
            hidden = hidden,
            checked = checked,
            enabled = enabled,
            onCheckboxClick = onCheckboxClick
        )

        // Every presentation type shares the same leading checkbox slot. Only the content to its
        // right differs between branches.
        when (presentationType) {
            TransactionPresentationType.Default -> {
                // In this layout the caption becomes the title's description line. `subtitle`,
                // `subtitleDetail`, `label` and `labelDetail` are ignored here.
                DualLineCheckboxItem(
                    enabled = enabled,
                    showIcon = showIcon,
                    title = title,
                    subtitle = caption,
                    trailingText = trailingText,
                    trailingHint = trailingHint
                )
            }
            TransactionPresentationType.CashOutLink -> {
                // `trailingHint` is not passed on here, so the trailing text in this layout never
                // has a description line.
                CheckboxListItem(
                    enabled = enabled,
                    showIcon = showIcon,
                    title = title,
                    caption = caption,
                    subtitle = subtitle,
                    subtitleDetail = subtitleDetail,
                    label = label,
                    labelDetail = labelDetail,
                    trailingText = trailingText
                )
            }
        }
    }
}

// ---------------------------------------------------------------------------
// Shared sub-composables
// ---------------------------------------------------------------------------

/**
 * Renders a [DSCheckbox], or a fixed-width [Spacer] when [hidden] is `true`.
 */
@Composable
fun RowScope.CheckboxOrSpacer(
    hidden: Boolean,
    checked: Boolean,
    enabled: Boolean,
    onCheckboxClick: (Boolean) -> Unit
) {
    if (!hidden) {
        DS.Checkbox(
            properties = DSCheckbox.Properties(
                size = DSCheckbox.Size.Medium,
                contentProperties = DSContent.Properties()
            ),
            modifier = Modifier.width(IntrinsicSize.Min).align(Alignment.CenterVertically),
            state = DSBaseInputControl.State(
                selectedStatus = if (checked) {
                    // A checked row maps to `Selected`. Anything else maps to `None`, so no other
                    // selected status is ever produced here.
                    DSBaseInputControl.SelectedStatus.Selected
                } else {
                    DSBaseInputControl.SelectedStatus.None
                },
                enabled = enabled
            ),
            onClick = onCheckboxClick
        )
    } else {
        // This reserves a fixed 36.dp where the checkbox would be. Hidden and visible rows keep
        // their text at the same offset only while the checkbox measures this wide.
        Spacer(modifier = Modifier.width(36.dp))
    }
}

/**
 * Renders the [TransactionPresentationType.Default] row layout.
 *
 * The layout consists of:
 * - Left [Column] (weight 1 f): title content + optional lightning icon.
 * - Right [Column] with a custom layout: trailing content.
 *
 * Both halves can display an optional description line (via [DSContent.Properties]).
 */
@Composable
fun RowScope.DualLineCheckboxItem(
    enabled: Boolean,
    showIcon: Boolean,
    title: StringData,
    subtitle: StringData?,
    trailingText: StringData,
    trailingHint: StringData?
) {
    // This single color is shared by the title, the icon and the trailing content, so all of them
    // dim together when the row is disabled.
    val contentColor = resolveLabelColor(enabled)

    // Left column: title content + optional lightning icon
    Column(modifier = Modifier.align(Alignment.CenterVertically).weight(1f)) {
        // This row is sized from its children's intrinsic widths rather than filling the column,
        // so the lightning icon sits right after the title text instead of at the column's far
        // edge.
        Row(
            modifier = Modifier.width(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DS.renderContent(
                properties = DSContent.Properties(
                    label = title,
                    description = subtitle,
                    overrideContentColor = contentColor
                ),
                modifier = Modifier.width(IntrinsicSize.Max)
            )

            if (showIcon) {
                DS.Icon(
                    properties = DSIcon.Properties(
                        icon = DSIcons.Shapes.lightningFill,
                        tintColor = contentColor
                    ),
                    modifier = Modifier.padding(start = DS.spacing.inline.small)
                )
            }
        }
    }

    // Right column: trailing content
    Column(
        modifier = Modifier.layout { measurable, constraints ->
            // Constrain the trailing column to half of the available width
            val halfWidth = constraints.maxWidth / 2
            // The trailing column may take at most half of the width offered to it, and no
            // minimum, so a long trailing text wraps instead of crowding out the title. For a 300
            // px max width it gets at most 150 px. Only the width is carried over; the height
            // bounds from the parent are replaced by the `Constraints` defaults, which leave the
            // height unbounded.
            val adjustedConstraints = Constraints(
                minWidth = 0,
                maxWidth = halfWidth.coerceAtLeast(0)
            )
            val placeable = measurable.measure(adjustedConstraints)
            // The reported size is the child's own measured size, not the cap. A short trailing
            // text uses only its natural width, and the weighted left column gets everything left
            // in the row.
            layout(placeable.width, placeable.height) {
                placeable.placeRelative(0, 0)
            }
        }.align(Alignment.CenterVertically)
    ) {
        DS.renderContent(
            properties = DSContent.Properties(
                alignment = DSLabel.Alignment.Right,
                label = trailingText,
                description = trailingHint,
                overrideContentColor = contentColor
            )
        )
    }
}

/**
 * Renders a two-part subtitle line: the primary [text] followed by the
 * [detail] string wrapped in parentheses, both styled via [CaptionText].
 */
@Composable
fun SubtitleLine(
    text: String,
    detail: String,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CaptionText(text = text, enabled = enabled)
        // `SpaceBetween` pushes the detail to the far end of the row. For example, "Fee" and
        // "1.00" render as "Fee" on the left and "(1.00)" on the right.
        CaptionText(text = "($detail)", enabled = enabled)
    }
}

/**
 * Renders a single small-text label using the supplied [text].
 *
 * When [enabled] is `false` the label uses the disabled text color.
 */
@Composable
fun CaptionText(text: String, enabled: Boolean) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = rawData(text),
            typography = DSLabel.Typography.Base.Text(
                size = DSLabel.Typography.Base.Text.Size.Small
            ),
            color = resolveLabelColor(enabled)
        )
    )
}

/**
 * Returns a color that de-emphasises content when the row is disabled.
 *
 * When [enabled] is `true` the color returned is `null` (i.e. the default
 * content color is used). When `false` the design system's disabled text
 * color is returned.
 */
@Composable
fun resolveLabelColor(enabled: Boolean): ColorData? {
    // A null result must stay "no override", because callers pass it straight into
    // `overrideContentColor` and `color`.
    return if (!enabled) DS.colors.content.disabled else null
}
