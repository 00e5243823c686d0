/*
 * Runs RedesignCtaSectionKt.c with three captured booleans, an action callback and a composable
 * content block, forwarding them in the order they were stored.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.cta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RedesignCtaLambda implements Function2 {
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    public final /* synthetic */ boolean thirdFlag;
    public final /* synthetic */ Function1 onAction;
    /**
     * Handed to the callee as is; invoke never calls this content block itself.
     */
    public final /* synthetic */ ComposableLambdaImpl content;
    /**
     * Caller's changed bits; invoke ORs in 1 before updateChangedFlags, so 0 is sent as 1.
     */
    public final /* synthetic */ int changed;

    public RedesignCtaLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 function1, ComposableLambdaImpl content, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.onAction = function1;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer is the first argument; the boxed integer is only unboxed, so a null throws
        // NullPointerException before the call.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        RedesignCtaSectionKt.c(this.firstFlag, this.secondFlag, this.thirdFlag, this.onAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
