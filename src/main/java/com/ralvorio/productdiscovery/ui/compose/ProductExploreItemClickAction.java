/*
 * Binds one ProductDiscoveryContent to a Function1 click handler, so the item can be handed to a
 * UI element as a no-argument action. Invoking it passes the content to the handler, ignores the
 * handler's return value, and returns Unit.
 */
package com.ralvorio.productdiscovery.ui.compose;

import com.ralvorio.data.product.models.discovery.ProductDiscoveryContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProductExploreItemClickAction implements Function0 {
    public final int variant;
    public final ProductDiscoveryContent content;
    public final Function1 onClick;

    public ProductExploreItemClickAction(Function1 onClick, ProductDiscoveryContent content, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object unit = Unit.INSTANCE;
        int variant = this.variant;
        ProductDiscoveryContent productDiscoveryContent = this.content;
        Function1 clickAction = this.onClick;
        // Both branches make the same call. A null content is passed to onClick as it is, with no
        // check.
        switch (variant) {
            case 0:
                clickAction.invoke(productDiscoveryContent);
                return unit;
            default:
                clickAction.invoke(productDiscoveryContent);
                return unit;
        }
    }
}
