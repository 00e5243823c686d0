/*
 * Calls one of two composables that take only a Composer and a mask, FooterLabel for kind 0 and
 * InlineAlert for any other kind, when invoked with a Composer and a changed value. Nothing but
 * kind is stored, so each call carries no captured data.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SingletonPreviewContentLambda implements Function2 {
    // Selects which composable is invoked.
    public final int kind;

    public SingletonPreviewContentLambda(int changedFlags, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // With no captured mask the value is built from 1 alone, bit 0 only, which makes
                // FooterLabel run rather than skip.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentInfoBottomSheetKt.FooterLabel(composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any non-zero kind reaches InlineAlert, with the same fixed mask.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SharedComponentsKt.InlineAlert(composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
