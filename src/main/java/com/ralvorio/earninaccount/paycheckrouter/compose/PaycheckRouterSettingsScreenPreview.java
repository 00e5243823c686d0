/*
 * A stateless Function2 that draws PaycheckRouterFeeRow with the Composer it is given.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterSettingsScreenPreview implements Function2 {
    /**
     * It holds no fields, so every invocation makes the same call. changedArg must still be a
     * non-null Integer, or the unboxing throws.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Passes updateChangedFlags(1) as the flags, whatever value the caller supplied.
        PaycheckRouterSettingsScreenKt.PaycheckRouterFeeRow(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
