package com.ralvorio.home.view.homecardview.templates.compose;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the paycheck tile sections from one Integer and two lists. Every variant makes the same
 * call.
 */
public final class EarlyPayPaycheckTileDualListContent implements Function2 {
    public final int variant;
    public final Integer value;
    public final List firstItems;
    public final List secondItems;

    /**
     * Here value and both lists come before changed and variant, unlike the other paycheck
     * classes. The lists are passed on in constructor order, so swapping them changes which
     * parameter each one fills.
     */
    public EarlyPayPaycheckTileDualListContent(Integer value, List firstItems, List secondItems, int changed, int variant) {
        this.variant = variant;
        this.value = value;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileTitle(this.value, this.firstItems, this.secondItems, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileTitle(this.value, this.firstItems, this.secondItems, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
