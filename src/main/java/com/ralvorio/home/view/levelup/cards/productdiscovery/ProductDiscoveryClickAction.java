package com.ralvorio.home.view.levelup.cards.productdiscovery;

import com.ralvorio.data.product.models.discovery.ProductId;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.p;

/**
 * Passes the state's id, version, deeplink path, intent key and external web URL to action, in
 * that order.
 */
public final class ProductDiscoveryClickAction implements Function0 {
    public final int kind;
    public final p action;
    public final ProductDiscoveryStateModel.ProductDiscoveryState state;

    public ProductDiscoveryClickAction(p action, ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState, int i) {
        this.kind = i;
        this.action = action;
        this.state = productDiscoveryState;
    }

    @Override
    public final Object invoke() {
        // All three kinds make the same call, so kind does not change behavior. The state fields
        // are read at each invoke, not at construction. A null state or action throws
        // NullPointerException only when invoked.
        switch (this.kind) {
            case 0:
                ProductId productId = this.state.id;
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState = this.state;
                this.action.o(productId, productDiscoveryState.version, productDiscoveryState.deeplinkPath, productDiscoveryState.intentKey, productDiscoveryState.externalWebUrl);
                return Unit.INSTANCE;
            case 1:
                ProductId productId2 = this.state.id;
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState2 = this.state;
                this.action.o(productId2, productDiscoveryState2.version, productDiscoveryState2.deeplinkPath, productDiscoveryState2.intentKey, productDiscoveryState2.externalWebUrl);
                return Unit.INSTANCE;
            default:
                ProductId productId3 = this.state.id;
                ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState3 = this.state;
                this.action.o(productId3, productDiscoveryState3.version, productDiscoveryState3.deeplinkPath, productDiscoveryState3.intentKey, productDiscoveryState3.externalWebUrl);
                return Unit.INSTANCE;
        }
    }
}
