/*
 * Renders the product discovery card in Compose. Depending on the card model, it shows a shimmer,
 * an empty-state message, a row of product icons, or nothing inside the card box. One Boolean
 * Transition, derived from the model's expand status, drives the row: product icons and the "more"
 * button fade and slide with it, and titles appear only once it settles. Product taps go through a
 * ProductClickHandler built in ProductDiscoverySection. The more button, expand/collapse
 * completions and product-view events all report to the LevelUpCardListener.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.core.design.compose.ui.theme.IconSize
import com.ralvorio.core.design.compose.ui.theme.SpacingL
import com.ralvorio.core.design.compose.ui.theme.SpacingM
import com.ralvorio.core.design.compose.ui.theme.SpacingS
import com.ralvorio.core.design.compose.ui.theme.SpacingXs
import com.ralvorio.core.design.compose.ui.theme.SpacingXxs
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel
import com.ralvorio.home.data.levelup.productdiscovery.ProductDiscoveryCardModel
import com.ralvorio.home.view.levelup.cardproviders.productdiscovery.ProductDiscoveryCardProvider
import com.ralvorio.home.view.levelup.cards.compose.ShimmerCardView
import com.ralvorio.home.view.levelup.cards.productdiscovery.compose.ProductDiscoveryNewBadge
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener
import com.ralvorio.product.util.compose.GroupIcon
import com.ralvorio.ui.util.extensions.withTag

/**
 * Draws the "more" icon for the list entry whose id is Unknown. A tap sends OnSeeMore carrying the
 * enrollment flag, and the icon reports its window position, shifted up by statusBarHeight, to the
 * listener.
 */
@Composable
fun ColumnScope.ProductMoreButton(
    animationState: Transition<Boolean>,
    model: ProductDiscoveryStateModel.ProductDiscoveryState,
    statusBarHeight: Int,
    isCashOutLinkEnrolled: Boolean,
    listener: LevelUpCardListener
) {
    GroupIcon(
        modifier = Modifier.padding(top = SpacingM).withTag("product_discovery_more_button").width(IconSize).height(IconSize)
            .align(Alignment.CenterHorizontally)
            .onGloballyPositioned { coordinates ->
                // The button's place on screen below the status bar: where the explore list opens from.
                val position = coordinates.positionInWindow().let { Offset(it.x, it.y - statusBarHeight) }
                // This callback runs after layout whenever the icon's global position may have
                // changed, so the listener can receive several positions while the card moves or
                // animates.
                listener.onPositionChanged(position, position)
            },
        iconId = model.iconId,
        backgroundColor = model.backgroundColor,
        onClick = { listener.onEvent(ProductDiscoveryCardEvent.OnSeeMore(isCashOutLinkEnrolled)) }
    )
}

/**
 * Draws one product icon. When the product has badge text or is flagged new, a marker is stacked
 * over the icon inside a Box; otherwise the plain icon is centred in the column.
 */
@Composable
fun ColumnScope.ProductDiscoveryItem(
    model: ProductDiscoveryStateModel.ProductDiscoveryState,
    onClick: (ProductDiscoveryStateModel.ProductDiscoveryState) -> Unit
) {
    if (model.badge != null || model.isNew) {
        Box(contentAlignment = Alignment.TopCenter) {
            GroupIcon(
                modifier = Modifier.padding(top = SpacingM).width(IconSize).height(IconSize).align(Alignment.TopCenter),
                iconId = model.iconId,
                backgroundColor = model.backgroundColor,
                onClick = { onClick(model) }
            )
            // Badge text takes precedence, so a product that has both badge text and isNew shows
            // only the text badge.
            if (model.badge != null) {
                // A black pill slightly wider than the icon (IconSize + SpacingS), holding white
                // text kept to one line.
                Box(
                    modifier = Modifier.padding(horizontal = SpacingXs, vertical = SpacingS).clip(CircleShape)
                        .background(Color.Black).width(IconSize + SpacingS),
                    contentAlignment = Alignment.Center
                ) {
                    RalvorioText(
                        text = model.badge,
                        typography = RalvorioTypography.BodyXs,
                        modifier = Modifier.padding(horizontal = SpacingXxs, vertical = SpacingXxs),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            } else {
                ProductDiscoveryNewBadge()
            }
        }
        // Returns early so the icon already drawn inside the Box is not drawn again by the plain
        // path below.
        return
    }
    GroupIcon(
        modifier = Modifier.padding(top = SpacingM).width(IconSize).height(IconSize).align(Alignment.CenterHorizontally),
        iconId = model.iconId,
        backgroundColor = model.backgroundColor,
        onClick = { onClick(model) }
    )
}

/**
 * Card entry point: a surface-coloured rounded box, padded on the top and sides but not the
 * bottom, whose content is chosen by the card model's type.
 */
@Composable
fun ProductDiscoveryCardV2(productDiscoveryCardModel: ProductDiscoveryCardModel, listener: LevelUpCardListener) {
    RalvorioDefaultTheme {
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(start = SpacingM, top = SpacingM, end = SpacingM)
                .background(RalvorioTheme.colors.surface, RoundedCornerShape(SpacingXs))
        ) {
            Column {
                // For Empty and Hidden, the padded background Box is still composed, but around an
                // empty Column.
                when (productDiscoveryCardModel) {
                    is ProductDiscoveryCardModel.Content -> {
                        // A Content model with no states shows the empty message instead of an
                        // empty row.
                        if (productDiscoveryCardModel.model.states.isEmpty()) {
                            EmptyProductDiscoveryText()
                        } else {
                            ProductDiscoverySection(productDiscoveryCardModel.model, productDiscoveryCardModel.isCashOutLinkEnrolled, listener)
                        }
                    }
                    is ProductDiscoveryCardModel.Loading -> ShimmerCardView(layoutRes = 2131559087)
                    is ProductDiscoveryCardModel.Empty, is ProductDiscoveryCardModel.Hidden -> {}
                }
            }
        }
    }
}

/**
 * Product cell. The whole column is clickable without ripple, so a tap on the title area fires the
 * same callback as a tap on the icon.
 */
@Composable
fun ProductHomeContent(
    animationState: Transition<Boolean>,
    state: ProductDiscoveryStateModel.ProductDiscoveryState,
    onClick: (ProductDiscoveryStateModel.ProductDiscoveryState) -> Unit
) {
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onClick(state) }
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProductDiscoveryItem(state, onClick)
        // currentState changes only when the transition finishes. Titles are therefore added after
        // an expansion completes and stay in place through a collapse, where ProductDiscoveryText
        // hides them while the transition is running.
        if (animationState.currentState) {
            ProductDiscoveryText(animationState, state)
        }
    }
}

@Composable
fun RowScope.ProductHomeIconContent(
    index: Int,
    animationState: Transition<Boolean>,
    model: ProductDiscoveryStateModel,
    state: ProductDiscoveryStateModel.ProductDiscoveryState,
    onClick: (ProductDiscoveryStateModel.ProductDiscoveryState) -> Unit
) {
    // Worked example: with 5 states, lastIndex is 4, so the item at index 1 enters and exits 3 of
    // its own widths to the right. The item at index 4 has an offset of 0 and only fades.
    AnimatedVisibility(
        visible = animationState.currentState,
        modifier = Modifier.padding(horizontal = SpacingXs).weight(1f),
        // Items slide relative to their position in the product list
        enter = fadeIn(animationSpec = tween(300, easing = LinearEasing)) +
            slideInHorizontally(animationSpec = tween(300, easing = LinearEasing)) { fullWidth ->
                fullWidth * (model.states.lastIndex - index)
            },
        exit = fadeOut(animationSpec = tween(300, easing = LinearEasing)) +
            slideOutHorizontally(animationSpec = tween(300, easing = LinearEasing)) { fullWidth ->
                fullWidth * (model.states.lastIndex - index)
            }
    ) {
        ProductHomeContent(animationState, state, onClick)
    }
}

/**
 * Like ProductHomeContent, but the column itself is not clickable; only the more button reacts to
 * taps.
 */
@Composable
fun ProductMoreContent(
    animationState: Transition<Boolean>,
    state: ProductDiscoveryStateModel.ProductDiscoveryState,
    statusBarHeight: Int,
    isCashOutLinkEnrolled: Boolean,
    listener: LevelUpCardListener
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ProductMoreButton(animationState, state, statusBarHeight, isCashOutLinkEnrolled, listener)
        if (animationState.currentState) {
            ProductDiscoveryText(animationState, state)
        }
    }
}

@Composable
fun RowScope.ProductMoreIconContent(
    animationState: Transition<Boolean>,
    state: ProductDiscoveryStateModel.ProductDiscoveryState,
    statusBarHeight: Int,
    isCashOutLinkEnrolled: Boolean,
    listener: LevelUpCardListener
) {
    // The exit waits 160 ms and then fades over 50 ms, so the button is gone 210 ms in, before the
    // 300 ms exits of the product icons end.
    AnimatedVisibility(
        visible = animationState.currentState,
        modifier = Modifier.padding(horizontal = SpacingXs).weight(1f),
        enter = fadeIn(animationSpec = tween(300, easing = LinearEasing)),
        exit = fadeOut(animationSpec = tween(durationMillis = 50, delayMillis = 160, easing = LinearEasing))
    ) {
        ProductMoreContent(animationState, state, statusBarHeight, isCashOutLinkEnrolled, listener)
    }
}

/**
 * Alpha is 0 whenever the transition is running in either direction, so titles appear at full
 * opacity once the motion stops instead of fading with it.
 */
@Composable
fun ProductDiscoveryText(animationState: Transition<Boolean>, model: ProductDiscoveryStateModel.ProductDiscoveryState) {
    RalvorioText(
        text = model.title,
        typography = RalvorioTypography.BodyXs,
        modifier = Modifier.graphicsLayer { alpha = if (animationState.isRunning) 0f else 1f }
            .padding(horizontal = SpacingXxs)
            .padding(top = SpacingS),
        textAlign = TextAlign.Center
    )
}

/**
 * Builds the animated row. The first parameter is the card listener: it receives the expand and
 * collapse completion events and is passed to the more button. The transition targets true for any
 * expandStatus other than COLLAPSED.
 */
@Composable
fun ProductDiscoveryList(
    tapToExpandIfNoProductsAvailable: LevelUpCardListener,
    statusBarHeight: Int,
    model: ProductDiscoveryStateModel,
    isCashOutLinkEnrolled: Boolean,
    onClick: (ProductDiscoveryStateModel.ProductDiscoveryState) -> Unit
) {
    val cardExpanded = updateTransition(
        targetState = model.expandStatus != ProductDiscoveryCardProvider.ExpandStatus.COLLAPSED,
        label = "expanded"
    )
    // The animated value is never read; this exists only for its finished listener. It restarts
    // once the transition's current state flips, so OnExpanded or OnCollapsed arrives about 100 ms
    // after that. It does not fire on first composition, because the starting value already equals
    // the target.
    animateIntAsState(
        targetValue = if (cardExpanded.currentState) 1 else 0,
        animationSpec = tween(durationMillis = 100),
        label = "",
        finishedListener = { expanded ->
            tapToExpandIfNoProductsAvailable.onEvent(
                if (expanded == 1) ProductDiscoveryCardEvent.OnExpanded() else ProductDiscoveryCardEvent.OnCollapsed()
            )
        }
    )
    // animateContentSize smooths the row's size change as titles are added after expanding and
    // removed after collapsing.
    Row(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The Unknown entry is drawn as the more button whether or not it is visible, and other
        // entries only when isVisible. index counts positions in the full states list, including
        // hidden entries and the more entry, so those positions also add to the slide distance.
        model.states.forEachIndexed { index, state ->
            if (state.id == ProductId.Unknown) {
                ProductMoreIconContent(cardExpanded, state, statusBarHeight, isCashOutLinkEnrolled, tapToExpandIfNoProductsAvailable)
            } else if (state.isVisible) {
                ProductHomeIconContent(index, cardExpanded, model, state, onClick)
            }
        }
    }
}

/**
 * Wires the section together: reads the status bar height, reports product views, builds the click
 * handler, and hands all of these to the row.
 */
@Composable
fun ProductDiscoverySection(model: ProductDiscoveryStateModel, isCashOutLinkEnrolled: Boolean, listener: LevelUpCardListener) {
    Column(modifier = Modifier.padding(top = 6.dp, bottom = SpacingM)) {
        val resources = LocalResources.current
        // Height of the system status bar in pixels
        val statusBarHeight = remember {
            mutableIntStateOf(
                resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
            )
        }
        // Reports product views from the same model states the row draws; the events are sent from
        // an effect launched after composition.
        TrackProductViews(model.states, isCashOutLinkEnrolled, listener)
        // The handler is rebuilt on every recomposition of this section, so a tap always uses the
        // current model and enrollment flag.
        val productClickHandler = ProductClickHandler(listener, model, isCashOutLinkEnrolled)
        // Unpacks from the tapped state the fields the handler takes: id, version, deeplink path,
        // intent key and external web URL.
        ProductDiscoveryList(listener, statusBarHeight.value, model, isCashOutLinkEnrolled) { state ->
            productClickHandler(state.id, state.version, state.deeplinkPath, state.intentKey, state.externalWebUrl)
        }
    }
}

/**
 * Shown inside the card when the content model has no product states: centred small text with
 * large vertical padding.
 */
@Composable
fun EmptyProductDiscoveryText() {
    Column(modifier = Modifier.padding(vertical = SpacingL)) {
        RalvorioText(
            text = stringResource(2131955836),
            typography = RalvorioTypography.BodyXs,
            modifier = Modifier.padding(horizontal = SpacingL).padding(top = SpacingS),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Sends OnProductViewed for products the row shows as product icons, meaning entries that are not
 * the Unknown more entry and are visible.
 */
@Composable
fun TrackProductViews(
    products: List<ProductDiscoveryStateModel.ProductDiscoveryState>,
    isCashOutLinkEnrolled: Boolean,
    listener: LevelUpCardListener
) {
    // Recomputed only when products changes by equality, so recompositions with an equal list keep
    // the same filtered list.
    val viewedProducts = remember(products) {
        products.filter { it.id != ProductId.Unknown && it.isVisible }
    }
    // Keyed only on the filtered list, so a change to isCashOutLinkEnrolled alone sends no new events. The
    // isCashOutLinkEnrolled value is the one captured when the effect last launched. An empty list sends
    // nothing.
    LaunchedEffect(viewedProducts) {
        // Sends one event per product, in list order. A new products list that filters to an equal
        // result does not restart the effect, so it sends no repeat events.
        for (state in viewedProducts) {
            listener.onEvent(ProductDiscoveryCardEvent.OnProductViewed(state.id, isCashOutLinkEnrolled))
        }
    }
}
