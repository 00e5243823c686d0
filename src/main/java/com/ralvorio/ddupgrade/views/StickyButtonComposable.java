/*
 * A composable function object that passes its stored arguments to DDUpgradeStickyComponent, so
 * Compose can re-invoke that component with the same inputs during recomposition.
 */
package com.ralvorio.ddupgrade.views;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StickyButtonComposable implements Function2<Composer, Integer, Unit> {
    /**
     * These two lambdas are passed as the component's first two arguments after being cast to
     * Function2.
     */
    public final ComposableLambdaImpl sheetState;
    public final ComposableLambdaImpl listState;
    public final float threshold;
    public final boolean enabled;
    public final boolean visible;
    public final float offset;
    public final boolean expanded;
    public final int changed;
    public final int defaults;

    public StickyButtonComposable(ComposableLambdaImpl sheetState, ComposableLambdaImpl listState, float threshold, boolean enabled, boolean visible, float offset, boolean expanded, int changed, int defaults) {
        this.sheetState = sheetState;
        this.listState = listState;
        this.threshold = threshold;
        this.enabled = enabled;
        this.visible = visible;
        this.offset = offset;
        this.expanded = expanded;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // This forces a null check on the boxed Integer and throws NullPointerException if it is
        // null. Its value is not used otherwise.
        num.getClass();
        // The stored changed flags are ORed with 1 and run through updateChangedFlags before being
        // passed on, while defaults is forwarded unchanged.
        DDUpgradeStickyButtonKt.DDUpgradeStickyComponent((Function2) this.sheetState, (Function2) this.listState, this.threshold, this.enabled, this.visible, this.offset, this.expanded, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
