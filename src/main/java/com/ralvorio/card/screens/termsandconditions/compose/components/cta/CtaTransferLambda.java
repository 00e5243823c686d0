/*
 * Runs one of two calls that take two booleans, a callback and changed bits: kind 0 calls
 * RedesignCtaSectionKt.b, and any other kind calls TransferSpeedOptionsScreenKt.a. Both set the
 * low bit of the stored changed value first, so 8 is sent as 9.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.cta;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.redesign.transfermethods.compose.TransferSpeedOptionsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CtaTransferLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean firstFlag;
    public final /* synthetic */ boolean secondFlag;
    /**
     * Typed as the general Function; kind 0 casts it to Function1 and every other kind to
     * Function0, so the callback's arity must match the kind or invoke throws ClassCastException.
     */
    public final /* synthetic */ Function callback;
    public final /* synthetic */ int changed;

    public /* synthetic */ CtaTransferLambda(boolean firstFlag, boolean secondFlag, Function callback, int changed, int kind) {
        this.kind = kind;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                RedesignCtaSectionKt.b(this.firstFlag, this.secondFlag, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                TransferSpeedOptionsScreenKt.a(this.firstFlag, this.secondFlag, (Function0) this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
