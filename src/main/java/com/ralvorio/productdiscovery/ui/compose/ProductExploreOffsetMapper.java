/*
 * Maps an Integer factor to the number of product items beyond a captured offset, multiplied by
 * that factor. It reads the current productItemList size from the captured view state at each
 * call, so the result follows later list changes.
 */
package com.ralvorio.productdiscovery.ui.compose;

import com.ralvorio.productdiscovery.viewmodel.ProductDiscoveryViewState;

import kotlin.jvm.functions.Function1;

public final class ProductExploreOffsetMapper implements Function1 {
    public final int variant;
    public final int offset;
    public final ProductDiscoveryViewState state;

    public ProductExploreOffsetMapper(ProductDiscoveryViewState productDiscoveryViewState, int offset, int variant) {
        this.variant = variant;
        this.state = productDiscoveryViewState;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object factor) {
        float dimension = ProductExploreScreenKt.screenDimension;
        switch (this.variant) {
            case 0:
                // The result is (size - offset) * factor. For example, 10 items, offset 2 and
                // factor 3 give 24. An offset larger than the size gives a negative result, and
                // int overflow wraps silently.
                return Integer.valueOf((this.state.productItemList.size() - this.offset) * ((Integer) factor).intValue());
            default:
                return Integer.valueOf((this.state.productItemList.size() - this.offset) * ((Integer) factor).intValue());
        }
    }
}
