package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.ralvorio.core.design.compose.ui.component.SplitBarLayout

/**
 * Row of slider axis labels, laid out by [SplitBarLayout] at a fixed height.
 */
@Composable
@JvmName("SliderLabelRow")
internal fun SliderLabelRow(
    fraction: Float,
    paddingPx: Float,
    heightDp: Dp,
    startLabel: @Composable () -> Unit,
    endLabel: @Composable () -> Unit,
    modifier: Modifier,
) {
    // The height is converted to whole pixels, dropping any fraction, because SplitBarLayout takes
    // an Int pixel height.
    val splitBarHeightPx = with(LocalDensity.current) { heightDp.toPx() }.toInt()
    val layoutModifier = modifier.height(heightDp)
    // This is rebuilt only when the padding, the fraction or the pixel height change. New startLabel
    // or endLabel lambdas alone keep the earlier instance.
    val splitBarLayout =
        remember(paddingPx, fraction, splitBarHeightPx) {
            SplitBarLayout(
                startLabel,
                endLabel,
                paddingPx,
                fraction,
                splitBarHeightPx,
            )
        }
    SubcomposeLayout(
        modifier = layoutModifier,
        measurePolicy = splitBarLayout,
    )
}
