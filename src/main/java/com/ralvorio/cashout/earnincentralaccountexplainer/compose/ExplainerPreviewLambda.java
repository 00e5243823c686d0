/*
 * Adapts the central account loader composable to a two-argument function. invoke() casts the
 * first argument to a Composer, casts the second to Integer and ignores its value, then calls the
 * loader with changed flags derived from 1.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerPreviewLambda implements Function2 {

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        RalvoRioCentralAccountExplainerViewKt.RalvoRioCentralAccountExplainerLoader(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
