/*
 * Replays one of fifteen payday-experience screens or content composables with a captured
 * selection flag, a shared PayDayExperienceV2ViewState and a saved changed mask. The switchId
 * fixed at construction decides which one is drawn. Every target takes the same arguments in the
 * same order (flag, view state, Composer, adjusted mask), so one lambda class can serve all of
 * them, and adding a target means adding another case that follows this pattern.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.paydayexperiencev2.PayDayExperienceV2ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayDayExperienceScreenLambda implements Function2 {
    public final int switchId;
    public final boolean isSelected;
    public final PayDayExperienceV2ViewState viewState;
    public final int changedFlags;

    public PayDayExperienceScreenLambda(boolean isSelected, PayDayExperienceV2ViewState viewState, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.isSelected = isSelected;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        int updatedFlags;
        // Ids 0 and 1 map to the added-card balance screen and content, 2 and 3 to deposit spend,
        // 4 and 5 to pay period earnings, 6 and 7 to paycheck routing, 8 and 9 to the pie chart
        // recap, 10 to 12 to recap screen, content and summary, and 13 to the repayment screen.
        // Any other id goes to RepaymentContent.
        switch (caseId) {
            case 0:
                changed.intValue();
                // Each case sets bit 0 of the stored mask before updateChangedFlags runs; for
                // example, a saved 10 becomes 11. The view state instance is the one captured at
                // construction.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddedCardAvailableBalanceScreenKt.AddedCardAvailableBalanceScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AddedCardAvailableBalanceScreenKt.AddedCardAvailableBalanceContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepositSpendScreenKt.DepositSpendScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DepositSpendScreenKt.DepositSpendContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 4:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PayPeriodEarningsScreenKt.PayPeriodEarningsScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 5:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PayPeriodEarningsScreenKt.PayPeriodEarningsContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 call getClass rather than intValue on the changed argument. Both
                // throw on null and both throw away the result, so the behaviour is the same as in
                // the other cases.
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaycheckRoutingScreenKt.PaycheckRoutingScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 7:
                changed.getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaycheckRoutingScreenKt.PaycheckRoutingContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 8:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PieChartRecapKt.PieChartRecap(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PieChartRecapKt.PieChartRecapContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 10:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecapScreenKt.RecapScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 11:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecapScreenKt.RecapContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 12:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RecapScreenKt.RecapSummary(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            case 13:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RepaymentScreenKt.RepaymentScreen(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
            // Id 14 lands here, as does any id outside 0 to 13.
            default:
                changed.intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RepaymentScreenKt.RepaymentContent(this.isSelected, this.viewState, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
