/*
 * Draws one of three loading placeholders chosen by id. Id 0 draws the generic loading screen, 1
 * the enrolled screen's page-loading view, and any other id the explainer screen's loading view.
 * Only the Composer argument is used, and the flags are fixed at 1.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayrollScreenComposable implements Function2 {
    public final int id;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                LoadingScreenKt.LoadingScreen((Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                PayrollEarlyPayEnrolledScreenKt.PageLoading((Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PayrollEarlyPayExplainerScreenKt.Loading((Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The first parameter is discarded; only the id is kept.
     */
    public PayrollScreenComposable(int unused, int id) {
        this.id = id;
    }
}
