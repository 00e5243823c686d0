/*
 * Keeps the arguments of a tile flow call so it can be replayed with a new Composer, choosing
 * between TileFlowKt.TileFlowNormal and TileFlowKt.TileFlowSticky. There is no variant parameter:
 * the two constructors take the same types with state and content swapped, and that argument order
 * alone fixes variant. invoke passes each captured value on, casting content to Function2, and
 * sends the stored flags with bit 0 set through updateChangedFlags.
 */
package com.ralvorio.design_system.components.containers.tile_flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.theme.DS;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda for the tile flow; the constructor used decides which composable is called. */
public final class TileFlowLambda implements Function2 {
    public final int variant;
    public final ComposableLambdaImpl $content;
    public final Function1 $onChange;
    public final DSTileFlow.Properties $properties;
    public final DSTileFlow.State $state;
    public final Modifier $modifier;
    public final DSTileFlow.TestTags $testTags;
    public final DS $theme;
    /**
     * Stored changed mask; invoke sends updateChangedFlags($flags | 1), so a stored 8 becomes
     * updateChangedFlags(9).
     */
    public final int $flags;

    /**
     * Taking state before content sets variant 0, so invoke calls TileFlowNormal.
     */
    public TileFlowLambda(DS theme, DSTileFlow.Properties properties, Modifier modifier, DSTileFlow.TestTags testTags, Function1 onChange, DSTileFlow.State state, ComposableLambdaImpl content, int flags) {
        this.variant = 0;
        this.$theme = theme;
        this.$properties = properties;
        this.$modifier = modifier;
        this.$testTags = testTags;
        this.$onChange = onChange;
        this.$state = state;
        this.$content = content;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // composerArg must be a Composer and changedArg a non-null Integer, or the casts throw.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // TileFlowNormal expects state before content, matching the first constructor's
                // order.
                TileFlowKt.TileFlowNormal(this.$theme, this.$properties, this.$modifier, this.$testTags, this.$onChange, this.$state, (kotlin.jvm.functions.Function2) this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // TileFlowSticky takes content before state, the reverse of TileFlowNormal; keep
                // this order in step with the second constructor if either signature changes.
                TileFlowKt.TileFlowSticky(this.$theme, this.$properties, this.$modifier, this.$testTags, this.$onChange, (kotlin.jvm.functions.Function2) this.$content, this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Taking content before state sets variant 1, so invoke calls TileFlowSticky.
     */
    public TileFlowLambda(DS theme, DSTileFlow.Properties properties, Modifier modifier, DSTileFlow.TestTags testTags, Function1 onChange, ComposableLambdaImpl content, DSTileFlow.State state, int flags) {
        this.variant = 1;
        this.$theme = theme;
        this.$properties = properties;
        this.$modifier = modifier;
        this.$testTags = testTags;
        this.$onChange = onChange;
        this.$content = content;
        this.$state = state;
        this.$flags = flags;
    }
}
