/*
 * Calls one of three composables again for Compose's recompose callback, storing their differing
 * arguments in a shared set of fields whose meaning depends on the branch. The five-argument
 * constructor takes the index from its caller along with a Function0 payload, while the
 * four-argument one always selects index 2 with a U payload. Because the payload is cast per
 * branch, it must be a Function0 for indices 0 and 1 and a U otherwise, or invoke throws
 * ClassCastException.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.U;

import com.ralvorio.cashout.nesttipdial.ui.compose.AnimatedRollinMoneyViewKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.TimerEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several composables; caseIndex selects which one.
public final class RollinMoneyComposeLambda implements Function2 {

    public final int caseIndex;

    public final boolean flag;

    public final Object payload;

    public final int number;

    public final int mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // Here number carries the changed flags and receives bit 0, while mask is passed
                // unchanged as the second argument.
                DashboardUpcomingPaycheckCardKt.DashboardUpcomingPaycheckCard(RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.mask, (Composer) obj, (Function0) this.payload, this.flag);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                // Roles swap in this branch: number goes through as is, and mask is the flags
                // value that gets bit 0.
                TimerEffectKt.TimerEffect(this.number, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1), (Composer) obj, (Function0) this.payload, this.flag);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                AnimatedRollinMoneyViewKt.AnimatedRollinMoneyView(this.flag, this.number, (U) this.payload, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex at 2, so (true, 5, u, 0) later calls AnimatedRollinMoneyView(true, 5, u,
     * composer, updateChangedFlags(1)).
     */
    public RollinMoneyComposeLambda(boolean z, int i, U u, int i2) {
        this.caseIndex = 2;
        this.flag = z;
        this.number = i;
        this.payload = u;
        this.mask = i2;
    }

    public RollinMoneyComposeLambda(int i, int i2, int i3, Function0 function0, boolean z) {
        this.caseIndex = i3;
        this.flag = z;
        this.payload = function0;
        this.number = i;
        this.mask = i2;
    }
}
