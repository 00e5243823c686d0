package com.ralvorio.linkedaccounts.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountsScreenLambda implements Function2 {
    public final boolean $visible;
    public final boolean $shouldAnimate;
    public final int $index;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    public final int $$changed;

    public LinkedAccountsScreenLambda(boolean visible, boolean shouldAnimate, int index, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changed) {
        this.$visible = visible;
        this.$shouldAnimate = shouldAnimate;
        this.$index = index;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The visibility and animation flags, index and content are passed in as captured, with the
        // changed mask's low bit set. The Integer argument is only checked, never used.
        LinkedAccountsScreenKt.ConditionalAnimatedVisibility(this.$visible, this.$shouldAnimate, this.$index, (kotlin.jvm.functions.Function2) this.$content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
