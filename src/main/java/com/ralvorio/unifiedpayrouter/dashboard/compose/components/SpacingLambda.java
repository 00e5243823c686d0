/*
 * Reissues BankAccountsSectionKt.Spacing with the stored spacing, the Composer taken from invoke's
 * first argument, and the flag word from updateChangedFlags(1).
 */
package com.ralvorio.unifiedpayrouter.dashboard.compose.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacingLambda implements Function2 {
    /**
     * Forwarded unchanged on every invoke.
     */
    public final float spacing;
    
    public SpacingLambda(float spacing, int changed) {
        this.spacing = spacing;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BankAccountsSectionKt.Spacing(spacing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
