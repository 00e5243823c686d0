/*
 * Compose restart lambda that redraws the live-pay title from the captured stage and total. It
 * sets bit 0 of the captured changed mask and passes the result through updateChangedFlags, and it
 * ignores the second invoke argument.
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePayInterceptContent implements Function2 {
    public final int stage;
    public final int total;
    public final int changed;

    public LivePayInterceptContent(int stage, int total, int changed) {
        this.stage = stage;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        LivePayInterceptScreenKt.TitleText(this.stage, this.total, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;

    }
}
