/*
 * Replays PastPaycheckChart for one PreviousPaycheckSection inside a Composer. Both kind values
 * lead to the same call with the same arguments, so kind does not change the output.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PastPaycheckChartLambda implements Function2 {
    public final int kind;
    public final PreviousPaycheckSection section;

    /**
     * changed is dropped; invoke derives its flags from 1, whatever value was passed here or to
     * invoke.
     */
    public PastPaycheckChartLambda(PreviousPaycheckSection section, int changed, int kind) {
        this.kind = kind;
        this.section = section;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                PastPaycheckChartKt.PastPaycheckChart(this.section, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PastPaycheckChartKt.PastPaycheckChart(this.section, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
