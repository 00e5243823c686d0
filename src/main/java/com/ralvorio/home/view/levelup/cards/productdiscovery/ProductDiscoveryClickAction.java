/*
 * Click handler that passes a product discovery state's id, version, deeplink path, intent key and
 * external web URL to a five-argument callback, then returns Unit. Every kind runs the same code,
 * so kind only tells instances apart.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery;

import com.ralvorio.data.product.models.discovery.ProductId;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ProductDiscoveryClickAction implements Function0 {
    public final int kind;
    public final Function5 action;
    /**
     * The getters are called at each invocation, not at construction, so the callback receives
     * whatever this state object returns at click time.
     */
    public final ProductDiscoveryStateModel.ProductDiscoveryState state;

    public ProductDiscoveryClickAction(Function5 action, ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState, int i) {
        this.kind = i;
        this.action = action;
        this.state = productDiscoveryState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProductId productId = this.state.getId();
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState = this.state;
                // The callback must accept its arguments in this order: id, version, deeplink
                // path, intent key, web URL. Its return value is discarded.
                this.action.invoke(productId, productDiscoveryState.getVersion(), productDiscoveryState.getDeeplinkPath(), productDiscoveryState.getIntentKey(), productDiscoveryState.getExternalWebUrl());
                return Unit.INSTANCE;
            // Same call as case 0.
            case 1:
                ProductId productId2 = this.state.getId();
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState2 = this.state;
                this.action.invoke(productId2, productDiscoveryState2.getVersion(), productDiscoveryState2.getDeeplinkPath(), productDiscoveryState2.getIntentKey(), productDiscoveryState2.getExternalWebUrl());
                return Unit.INSTANCE;
            // Same call again, for every kind above 1.
            default:
                ProductId productId3 = this.state.getId();
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState3 = this.state;
                this.action.invoke(productId3, productDiscoveryState3.getVersion(), productDiscoveryState3.getDeeplinkPath(), productDiscoveryState3.getIntentKey(), productDiscoveryState3.getExternalWebUrl());
                return Unit.INSTANCE;
        }
    }
}
