package com.ralvorio.productdiscovery.ui.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent
import com.ralvorio.design_system.theme.DS
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState
import com.ralvorio.ui.util.toColor

/**
 * Composed modifier for the expanded product card. Height, paddings and background color
 * animate with [expandState] between the preview and the expanded layout.
 * productCount, previewHeightDp and expandedTopPaddingDp are the values the screen hands in with
 * the content (productCount in pixels, the other two in dp).
 */
internal class ExpandedItemModifierLambda(
    val content: ProductDiscoveryContent,
    val state: ProductDiscoveryViewState,
    val expandState: Transition<Any?>,
    val productCount: Float,
    val previewHeightDp: Float,
    val expandedTopPaddingDp: Float,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The group color is recomputed only when groupId or the groups change. This unwrapped group
        // color is the value used for every collapsed state of the animated background below.
        val backgroundColor = remember(content.groupId, state.groups) {
            getGroupBackgroundColor(state, content.groupId).toColor()
        }
        val displayMetrics = LocalContext.current.resources.displayMetrics
        // Dividing by density turns the productCount figure from pixels into dp. For example, 1200
        // at density 3.0 gives an expanded height of 400.
        val expandedHeightValue = productCount / displayMetrics.density
        val cornerRadius = DS.borderRadius.small
        val horizontalSpacing = DS.spacing.xs
        val gapSpacing = DS.spacing.gap.xs

        // All five animations in this method are driven by expandState. They therefore start and
        // finish together. Null content means collapsed and maps to previewHeightDp; any non-null
        // content maps to the expanded height, so the height only animates when the state switches
        // between null and non-null.
        val productHeight = expandState.animateDp(
            transitionSpec = { ExpandedItemProductHeightSpec(this) }, label = "productHeight",
        ) { if (it != null) expandedHeightValue.dp else previewHeightDp.dp }
        // When expanded there is no horizontal inset. In the preview state the xs horizontal
        // spacing applies on both the initial and target side.
        val horizontalPadding = expandState.animateDp(
            transitionSpec = { ExpandedItemHorizontalPaddingSpec(this) }, label = "horizontalPadding",
        ) { if (it != null) 0.dp else horizontalSpacing }
        // Expanded content gets expandedTopPaddingDp. The preview state uses the gap's spacing.
        val topPadding = expandState.animateDp(
            transitionSpec = { ExpandedItemTopPaddingSpec(this) }, label = "topPadding",
        ) { if (it != null) expandedTopPaddingDp.dp else gapSpacing }
        // The bottom padding drops to 0 when expanded, so only the top padding separates the
        // expanded card.
        val bottomPadding = expandState.animateDp(
            transitionSpec = { ExpandedItemBottomPaddingSpec(this) }, label = "bottomPadding",
        ) { if (it != null) 0.dp else gapSpacing }
        // Non-null content targets white. Null targets the group background color.
        val animatedBackgroundColor = expandState.animateColor(
            transitionSpec = { ExpandedItemBackgroundColorSpec(this) }, label = "backgroundColorTargetValue",
        ) { if (it != null) Color.White else backgroundColor }

        // The measure lambda is rebuilt only when one of the four animation holders is replaced.
        // Argument order is horizontal, top, bottom, then height, as CardLayoutMeasure takes them.
        val measure = remember(horizontalPadding, topPadding, bottomPadding, productHeight) {
            CardLayoutMeasure(horizontalPadding, topPadding, bottomPadding, productHeight)
        }
        // The draw block gets both the static group color and the animated one, plus the corner
        // radius. It is rebuilt when any of these three changes.
        val draw = remember(backgroundColor, animatedBackgroundColor, cornerRadius) {
            GradientCacheDrawer(backgroundColor, animatedBackgroundColor, cornerRadius.value)
        }
        // The background is applied on top of the layout modifier, so it follows the animated size
        // and paddings.
        return modifier.layout(measure).drawWithCache(draw)
    }
}

/** The background color string of the group the content belongs to. */
internal fun getGroupBackgroundColor(state: ProductDiscoveryViewState, groupId: Int): String =
    state.groups.first { it.id == groupId }.backgroundColor
