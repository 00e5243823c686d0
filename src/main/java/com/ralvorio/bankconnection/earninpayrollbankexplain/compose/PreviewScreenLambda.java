/*
 * Compose lambda that draws the screen's Title composable, taking no captured state.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewScreenLambda implements Function2 {
    public PreviewScreenLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // With no stored flags, it passes 1 alone through updateChangedFlags.
        RalvoRioPayrollBankExplainScreenKt.Title(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
