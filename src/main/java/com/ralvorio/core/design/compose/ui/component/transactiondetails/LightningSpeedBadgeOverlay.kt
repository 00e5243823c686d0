package com.ralvorio.core.design.compose.ui.component.transactiondetails

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvorio.design_system.components.content.tag_informative.DSTagInformative
import com.ralvorio.design_system.components.content.tag_informative.TagInformative
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * Floating badge for the Lightning Speed row, drawn over the measured base row.
 *
 * The badge reports its own measured width via [onMeasureBadgeWidth].
 *
 * @param lsText The lightning-speed label text shown in the badge; nothing is shown when null
 * @param rowWidth Measured actual row width from the base row (Dp)
 * @param rowHeight Measured base row height (Dp); 0 means the measurement loop hasn't finished yet
 * @param badgeStartOffset Horizontal offset applied to the badge once the row is measured
 * @param alignment Alignment of the badge within the enclosing box once the row is measured
 * @param onMeasureBadgeWidth Callback to report the badge's own measured width
 */
@Composable
@JvmName("LightningSpeedBadgeOverlay")
internal fun BoxScope.LightningSpeedBadgeOverlay(
    lsText: String?,
    rowWidth: Dp,
    rowHeight: Dp,
    badgeStartOffset: Dp,
    alignment: Alignment,
    onMeasureBadgeWidth: (Dp) -> Unit,
) {
    // The badge is placed only once text, width and height are all known. With text and zero
    // height it is drawn invisibly to measure it. With text, a height but zero width, nothing is
    // drawn.
    if (lsText != null && rowWidth > 0.dp && rowHeight > 0.dp) {
        LightningSpeedBadge(
            text = lsText,
            onMeasureWidth = onMeasureBadgeWidth,
            modifier =
                Modifier
                    .align(alignment)
                    .offset(x = badgeStartOffset, y = badgeOffset),
        )
    } else if (lsText != null && rowHeight == 0.dp) {
        // First composition before dimensions are measured: render invisible
        // to get the badge's intrinsic width for centering calculations
        LightningSpeedBadge(
            text = lsText,
            onMeasureWidth = onMeasureBadgeWidth,
            modifier = Modifier.alpha(0f),
        )
    }
}

/**
 * Vertical offset of the badge relative to its aligned position.
 */
private val badgeOffset = (-14).dp

/**
 * Shared by the invisible measuring pass and the visible badge, so both report width the same way.
 */
@Composable
private fun LightningSpeedBadge(
    text: String,
    onMeasureWidth: (Dp) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    DS.TagInformative(
        properties =
            DSTagInformative.Properties(
                type = DSTagInformative.Type.Label(text.rawData()),
                color = DSTagInformative.Color.Yellow(DSTagInformative.TagColorAccent.Medium),
                size = DSTagInformative.Size.Default,
            ),
        modifier =
            modifier.onSizeChanged {
                // Converts the measured pixel width to Dp with the current density. This runs on
                // every size change, including during the invisible first pass.
                onMeasureWidth(with(density) { it.width.toDp() })
            },
    )
}

/**
 * Horizontal offset for the badge, derived from the value column and badge widths.
 *
 * Zero when a delivery date is shown or when either width hasn't been measured yet.
 */
internal fun computeBadgeOffset(
    isNewUi: Boolean,
    hasDeliveryDate: Boolean,
    valueWidth: Dp,
    badgeWidth: Dp,
): Dp {
    // A zero width means unmeasured, so no centering is attempted until both widths arrive.
    if (hasDeliveryDate || valueWidth == 0.dp || badgeWidth == 0.dp) return 0.dp
    // For example, valueWidth 120dp and badgeWidth 40dp give 30 - 20 = 10dp.
    val center = (valueWidth * 0.25f) - (badgeWidth * 0.5f)
    // The direction flips with the UI variant, then 2dp is added: 12dp in the new UI, -8dp
    // otherwise.
    return (if (isNewUi) center else -center) + 2.dp
}

/**
 * Horizontal offset for the badge over the transfer speed options. Side by side (the badge aligned
 * to the top end), it is moved to sit over the centre of the Lightning Speed option, the end half
 * of the row; stacked or with Lightning Speed first, it stays in its corner.
 */
internal fun LightningSpeedBadgeOverlayOffset(
    isLsFirst: Boolean,
    areOptionsAlignedVertically: Boolean,
    rowWidth: Dp,
    badgeWidth: Dp,
): Dp =
    if (areOptionsAlignedVertically || isLsFirst) {
        0.dp
    } else {
        computeBadgeOffset(isNewUi = false, hasDeliveryDate = false, valueWidth = rowWidth, badgeWidth = badgeWidth)
    }
