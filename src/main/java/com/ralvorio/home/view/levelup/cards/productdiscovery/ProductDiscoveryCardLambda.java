/*
 * Captures everything one product discovery card needs, then draws it when invoked with a Composer
 * as the first argument. Kind 0 draws ProductDiscoveryCard and any other kind draws
 * ProductDiscoveryCardItem. Both calls receive the same animation, state, index, enabled flag and
 * listener. The change flags are the stored changed value with its lowest bit forced on.
 */
package com.ralvorio.home.view.levelup.cards.productdiscovery;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductDiscoveryCardLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final int index;
    public final Transition animation;
    public final ProductDiscoveryStateModel.ProductDiscoveryState state;
    public final LevelUpCardListener listener;
    /**
     * Before it is passed through updateChangedFlags, this value is ORed with 1, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int changed;

    /**
     * The constructor takes enabled after index, which matches the order of the composable call
     * arguments; kind comes last here but is assigned first.
     */
    public ProductDiscoveryCardLambda(Transition animation, ProductDiscoveryStateModel.ProductDiscoveryState productDiscoveryState, int index, boolean z, LevelUpCardListener levelUpCardListener, int changed, int kind) {
        this.kind = kind;
        this.animation = animation;
        this.state = productDiscoveryState;
        this.index = index;
        this.enabled = z;
        this.listener = levelUpCardListener;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryCard(this.animation, this.state, this.index, this.enabled, this.listener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 takes this branch, including negative values.
            default:
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryCardItem(this.animation, this.state, this.index, this.enabled, this.listener, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
