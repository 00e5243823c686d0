/*
 * Captures the discovery view state, header and footer slots, and nine callbacks, along with two
 * flag ints. When invoked with a Composer, it re-runs ProductExploreScreenKt.showScreenContent
 * with all of them. The changed flags get bit 1 set before processing, while the default flags
 * pass through updateChangedFlags unchanged. All three variant branches are identical and return
 * Unit.
 */
package com.ralvorio.productdiscovery.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductExploreScreenComposable implements Function2 {
    public final int variant;
    public final Function2 footer;
    public final Function2 header;
    /**
     * Caller's changed flags. They are OR-ed with 1 on each call, for example 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags without being OR-ed with 1, so a caller's 0 stays 0 before
     * that call.
     */
    public final int defaultFlags;
    public final Function0 onBack;
    public final Function1 onExpand;
    public final Function1 onItemSelect;
    public final Function1 onLoadMore;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function1 onSeeAllClick;
    public final Function1 onSuggestionClick;
    public final ProductDiscoveryViewState state;

    /**
     * Arguments are stored in the same order showScreenContent takes them, so adding a parameter
     * means updating both this constructor and all three calls in invoke.
     */
    public ProductExploreScreenComposable(ProductDiscoveryViewState uiState, Function0 onBack, Function2 header, Function1 onItemSelect, Function0 onRetry, Function0 onRefresh, Function1 onSeeAllClick, Function1 onSuggestionClick, Function2 footer, Function1 onLoadMore, Function1 onExpand, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.state = uiState;
        this.onBack = onBack;
        this.header = header;
        this.onItemSelect = onItemSelect;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onSeeAllClick = onSeeAllClick;
        this.onSuggestionClick = onSuggestionClick;
        this.footer = footer;
        this.onLoadMore = onLoadMore;
        this.onExpand = onExpand;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 and 1 and the default branch make the same call with the same arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Two flag words are sent: changedFlags with its low bit set, and defaultFlags as
                // given, each processed by updateChangedFlags.
                ProductExploreScreenKt.showScreenContent(this.state, this.onBack, this.header, this.onItemSelect, this.onRetry, this.onRefresh, this.onSeeAllClick, this.onSuggestionClick, this.footer, this.onLoadMore, this.onExpand, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductExploreScreenKt.showScreenContent(this.state, this.onBack, this.header, this.onItemSelect, this.onRetry, this.onRefresh, this.onSeeAllClick, this.onSuggestionClick, this.footer, this.onLoadMore, this.onExpand, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductExploreScreenKt.showScreenContent(this.state, this.onBack, this.header, this.onItemSelect, this.onRetry, this.onRefresh, this.onSeeAllClick, this.onSuggestionClick, this.footer, this.onLoadMore, this.onExpand, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
                break;
        }
        return Unit.INSTANCE;
    }
}
