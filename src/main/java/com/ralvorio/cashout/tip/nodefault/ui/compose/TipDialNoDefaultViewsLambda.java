package com.ralvorio.cashout.tip.nodefault.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TipDialNoDefaultViewsLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, or unboxing throws. Its value is ignored, and the
        // preview always receives c.G(1).
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TipDialNoDefaultViewsKt.TipDialPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
