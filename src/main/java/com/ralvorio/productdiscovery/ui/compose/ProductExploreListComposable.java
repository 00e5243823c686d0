/*
 * Captures the view state, the expanded item, an animation Transition, a ScrollState, a t value,
 * four callbacks and a footer slot. When invoked with a Composer, it re-runs
 * ProductExploreScreenKt.expandContent with those values. The captured changedFlags is combined
 * with bit 1 on every call, so repeated invocations send the same flags.
 */
package com.ralvorio.productdiscovery.ui.compose;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.t;

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;
import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductExploreListComposable implements Function2 {
    public final int variant;
    /**
     * Stored caller flags. They are OR-ed with 1 before being passed on, so the low bit is always
     * set in what expandContent receives.
     */
    public final int changedFlags;
    public final ProductDiscoveryContent content;
    public final Function2 footer;
    public final Function1 onAddToCart;
    public final Function1 onFavorite;
    public final Function1 onItemClick;
    public final Function1 onLoadMore;
    /**
     * Holds the Transition given as containerAnimationSpec, passed as expandContent's third
     * argument.
     */
    public final Transition animationSpec;
    /**
     * Despite its name, this holds the ScrollState given as boxShape, passed as expandContent's
     * fourth argument.
     */
    public final ScrollState shape;
    public final ProductDiscoveryViewState state;
    public final t scrollState;

    /**
     * The parameter names differ from the fields: expandedItem is stored in content,
     * containerAnimationSpec in animationSpec, and boxShape in shape. Keep this mapping when
     * reordering arguments.
     */
    public ProductExploreListComposable(ProductDiscoveryViewState uiState, ProductDiscoveryContent expandedItem, Transition containerAnimationSpec, ScrollState boxShape, t scrollState, Function1 onItemClick, Function1 onFavorite, Function1 onAddToCart, Function2 footer, Function1 onLoadMore, int changedFlags, int variant) {
        this.variant = variant;
        this.state = uiState;
        this.content = expandedItem;
        this.animationSpec = containerAnimationSpec;
        this.shape = boxShape;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.onFavorite = onFavorite;
        this.onAddToCart = onAddToCart;
        this.footer = footer;
        this.onLoadMore = onLoadMore;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the same call, so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, a changedFlags of 6 is sent as 7, and a changedFlags of 1 stays 1,
                // before updateChangedFlags processes it.
                ProductExploreScreenKt.expandContent(this.state, this.content, this.animationSpec, this.shape, this.scrollState, this.onItemClick, this.onFavorite, this.onAddToCart, this.footer, this.onLoadMore, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ProductExploreScreenKt.expandContent(this.state, this.content, this.animationSpec, this.shape, this.scrollState, this.onItemClick, this.onFavorite, this.onAddToCart, this.footer, this.onLoadMore, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
