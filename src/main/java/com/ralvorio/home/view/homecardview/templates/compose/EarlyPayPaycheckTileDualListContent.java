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
    public final Integer count;
    public final List boldWords;
    public final List descriptions;

    /**
     * Here count and both lists come before changed and variant, unlike the other paycheck
     * classes. The lists are passed on in constructor order, so swapping them changes which
     * parameter each one fills.
     */
    public EarlyPayPaycheckTileDualListContent(Integer count, List boldWords, List descriptions, int changed, int variant) {
        this.variant = variant;
        this.count = count;
        this.boldWords = boldWords;
        this.descriptions = descriptions;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileTitle(this.count, this.boldWords, this.descriptions, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                EarlyPayPaycheckTileKt.TileTitle(this.count, this.boldWords, this.descriptions, (Composer) composerArg, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
