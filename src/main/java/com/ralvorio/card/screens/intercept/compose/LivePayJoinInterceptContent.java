/*
 * Compose restart lambda for the text pieces of the live-pay join screen. classId picks the piece:
 * 0 for the header, 1 for the body, and any other value for the title. Each call uses a fixed
 * changed mask of 1.
 */
package com.ralvorio.card.screens.intercept.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePayJoinInterceptContent implements Function2 {
    public final int classId;

    /**
     * The first argument is discarded and only classId is kept, so instances carry no other
     * captured state.
     */
    public LivePayJoinInterceptContent(int unused, int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                LivePayJoinInterceptScreenKt.headerText((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                LivePayJoinInterceptScreenKt.bodyText((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                LivePayJoinInterceptScreenKt.titleText((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
