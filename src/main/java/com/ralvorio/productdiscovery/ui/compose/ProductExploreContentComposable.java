/*
 * Captures a ProductDiscoveryViewModel and nine callbacks, then, each time it is invoked with a
 * Composer and a changed-flags Integer, calls ProductExploreScreenKt.productExploreScreen with
 * exactly those captured values. The (Composer, Integer) argument pair matches the shape Compose
 * uses to run composable content, so one instance can re-run the same screen call. It keeps no
 * mutable state, and every call returns Unit.
 */
package com.ralvorio.productdiscovery.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductExploreContentComposable implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so the value does not
     * change the result.
     */
    public final int variant;
    public final Function2 content;
    public final Function1 onClose;
    public final Function1 onBackButtonPositioned;
    public final Function1 onFilter;
    public final Function0 onFirstAction;
    public final Function1 onSearch;
    public final Function0 onSecondAction;
    public final Function1 onSelect;
    public final Function1 onSort;
    public final ProductDiscoveryViewModel viewModel;

    /**
     * The changed argument is accepted but not stored. The flags passed on later come from a
     * constant instead of from this argument.
     */
    public ProductExploreContentComposable(ProductDiscoveryViewModel productDiscoveryViewModel, Function0 onFirstAction, Function0 onSecondAction, Function1 onSelect, Function1 onFilter, Function1 onSort, Function1 onSearch, Function2 content, Function1 onClose, Function1 onBackButtonPositioned, int changed, int variant) {
        this.variant = variant;
        this.viewModel = productDiscoveryViewModel;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onSelect = onSelect;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onSearch = onSearch;
        this.content = content;
        this.onClose = onClose;
        this.onBackButtonPositioned = onBackButtonPositioned;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0 falls to the default branch, which repeats the case-0 call with
        // the same arguments.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The flags are always updateChangedFlags(1), whatever the caller passed in, and
                // the arguments go on in the same order the constructor received them.
                ProductExploreScreenKt.productExploreScreen(this.viewModel, this.onFirstAction, this.onSecondAction, this.onSelect, this.onFilter, this.onSort, this.onSearch, this.content, this.onClose, this.onBackButtonPositioned, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ProductExploreScreenKt.productExploreScreen(this.viewModel, this.onFirstAction, this.onSecondAction, this.onSelect, this.onFilter, this.onSort, this.onSearch, this.content, this.onClose, this.onBackButtonPositioned, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // productExploreScreen returns nothing to use, so the Function2 contract is met by
        // returning Unit.
        return Unit.INSTANCE;
    }
}
