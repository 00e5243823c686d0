/*
 * Maps an input size to the total height of the items from index through the end of the model's
 * list, counting each item as three quarters of the input.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery;

import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;

import kotlin.jvm.functions.Function1;

public final class ProductDiscoveryHeightFunction implements Function1 {
    public final int kind;
    public final int index;
    public final ProductDiscoveryStateModel model;

    public ProductDiscoveryHeightFunction(ProductDiscoveryStateModel productDiscoveryStateModel, int index, int kind) {
        this.kind = kind;
        this.model = productDiscoveryStateModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer. A null argument throws NullPointerException when it is
        // unboxed.
        int intValue = (Integer) obj;
        switch (this.kind) {
            case 0: {
                // Integer division truncates. For an input of 201, 603 / 4 gives 150; with 5 items
                // and an index of 2 the result is 3 * 150 = 450.
                int height = (intValue * 3) / 4;
                return Integer.valueOf((this.model.items.size() - this.index) * height);
            }
            default: {
                int height = (intValue * 3) / 4;
                return Integer.valueOf((this.model.items.size() - this.index) * height);
            }
        }
    }
}
