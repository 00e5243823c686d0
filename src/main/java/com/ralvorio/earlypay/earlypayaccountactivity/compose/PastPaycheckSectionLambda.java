/*
 * Replays PastPaycheckSection for one PreviousPaycheckSection and passes the onToggle callback
 * through, so the redrawn section still gets it. Both kinds make the identical call. The change
 * flags come from the flags saved at construction, not from the invoke-time argument.
 */
package com.ralvorio.earlypay.earlypayaccountactivity.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earlypay.earlypayaccountactivity.state.PreviousPaycheckSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PastPaycheckSectionLambda implements Function2 {
    public final int kind;
    public final PreviousPaycheckSection section;
    public final Function0 onToggle;
    public final int flags;

    public PastPaycheckSectionLambda(PreviousPaycheckSection section, Function0 onToggle, int changed, int kind) {
        this.kind = kind;
        this.section = section;
        this.onToggle = onToggle;
        this.flags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The flags are the saved value with bit 0 set, for example 0 becomes 1 and 4
                // becomes 5, then passed through updateChangedFlags.
                PastPaycheckSectionKt.PastPaycheckSection(this.section, this.onToggle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                PastPaycheckSectionKt.PastPaycheckSection(this.section, this.onToggle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
