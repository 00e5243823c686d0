/*
 * Renders AcpRepaymentBankConnectionInstructions through Function2 with no captured state, so the
 * mask passed through updateChangedFlags is the constant 1. The second argument only has to be an
 * Integer.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AcpRepaymentBottomSheetContentLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        AcpRepaymentBankConnectionBottomSheetContentKt.AcpRepaymentBankConnectionInstructions((Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
