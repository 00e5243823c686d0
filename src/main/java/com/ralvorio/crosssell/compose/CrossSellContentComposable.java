/*
 * Stores the arguments for a cross-sell image composable and replays them when Compose calls
 * invoke with a Composer. Index 0 targets CrossSellImage in CrossSellViewKt, and any other index
 * targets the one in CrossSellContentKt.
 */
package com.ralvorio.crosssell.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f;

import com.ralvorio.promotions.presentation.compose.CrossSellContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrossSellContentComposable implements Function2 {
    public final Modifier modifier;
    public final Integer iconRes;
    public final int index;
    public final f layoutData;
    public final String label;

    /**
     * Only the index and the four layout arguments are kept; the changed value is not stored on
     * the instance.
     */
    public CrossSellContentComposable(f layoutData, String label, Integer iconRes, Modifier modifier, int changed, int index) {
        this.index = index;
        this.layoutData = layoutData;
        this.label = label;
        this.iconRes = iconRes;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass updateChangedFlags(1), whatever changed value the constructor
                // received, so they handle change tracking the same way.
                CrossSellViewKt.CrossSellImage(this.layoutData, this.label, this.iconRes, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossSellContentKt.CrossSellImage(this.layoutData, this.label, this.iconRes, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
