/*
 * Renders a captured Cents amount through one of several amount composables, chosen by the
 * caseIndex given to the constructor. Case 0 goes to PieChartRecapKt.totalAmount, and cases 1 and
 * 2 both go to EarningsOverviewSectionKt.AmountText. Any other index, negative ones included, goes
 * to DepositAccountHeroCardViewKt.AmountText.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.core.models.Cents;
import com.ralvorio.earlypay.earlypayaccountactivity.compose.EarningsOverviewSectionKt;
import com.ralvorio.home.view.levelup.cards.bankedewa.compose.DepositAccountHeroCardViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecapCardContent implements Function2 {
    public final int caseIndex;
    /**
     * The amount passed to whichever call the case selects. It is not checked for null here.
     */
    public final Cents this$0;

    // The second argument is not used; the changed flags are always 1
    public RecapCardContent(Cents cents, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.this$0 = cents;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast and the Integer check sit inside each branch, so an argument of the wrong type
        // throws ClassCastException in every case.
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PieChartRecapKt.totalAmount(this.this$0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EarningsOverviewSectionKt.AmountText(this.this$0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                EarningsOverviewSectionKt.AmountText(this.this$0, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Every index other than 0, 1 or 2 lands here, for example 3 or 7.
            default:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                DepositAccountHeroCardViewKt.AmountText(this.this$0, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
