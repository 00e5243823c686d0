/*
 * Composable body that redraws a shimmer card by calling ShimmerCardView with the modifier,
 * background color, layout resource and default mask captured at construction, then returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerCardContent implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;
    public final long backgroundColor;
    public final int layoutRes;

    public ShimmerCardContent(Modifier modifier, long backgroundColor, int layoutRes, int changed, int defaults) {
        this.$modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.layoutRes = layoutRes;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer's own change value is unboxed and discarded; instead the captured $$changed
        // gets bit 0 set, e.g. 6 becomes 7, before updateChangedFlags, while $$default is passed
        // through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ShimmerCardViewKt.ShimmerCardView(this.$modifier, this.backgroundColor, this.layoutRes, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
