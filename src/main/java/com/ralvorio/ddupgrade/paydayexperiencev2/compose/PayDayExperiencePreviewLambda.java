/*
 * Draws one of sixteen payday-experience preview composables, chosen by a switchId fixed at
 * construction. None of the branches uses captured state, and each one passes a constant changed
 * mask. Unlike the other lambdas in this package, these preview functions take the mask first and
 * the Composer second, so a new case has to keep that argument order.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayDayExperiencePreviewLambda implements Function2 {
    /**
     * This is the only field. The changedFlags constructor argument is not stored, so the masks
     * used below come only from constants.
     */
    public final int switchId;

    public PayDayExperiencePreviewLambda(int changedFlags, int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.switchId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags;
        // Ids 0 and 1 map to the added-card balance screen and content previews, 2 to days saved,
        // 3 and 4 to deposit spend, 5 to it's payday, 6 to pay period earnings, 7 to paycheck
        // routing, 8 and 9 to the pie chart recap, 10 and 11 to progressive max, 12 and 13 to
        // recap, and 14 to the repayment screen. Any other id draws the repayment content preview.
        switch (caseId) {
            case 0:
                // Most cases pass updateChangedFlags(1). The changed argument is only null-checked
                // through getClass and never read.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AddedCardAvailableBalanceScreenKt.AddedCardAvailableBalanceScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 1:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AddedCardAvailableBalanceScreenKt.AddedCardAvailableBalanceContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 2:
                // The days-saved screen preview receives 7 instead of the 1 that most cases use.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                DaysSavedScreenKt.DaysSavedScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 3:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DepositSpendScreenKt.DepositSpendScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 4:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DepositSpendScreenKt.DepositSpendContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 5:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ItsPayDayScreenKt.ItsPayDayScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 6:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PayPeriodEarningsScreenKt.PayPeriodEarningsScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 7:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaycheckRoutingScreenKt.PaycheckRoutingScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 8:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PieChartRecapKt.PieChartRecapPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 9:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PieChartRecapKt.PieChartRecapContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 10:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ProgressiveMaxPaydayScreenKt.ProgressiveMaxPaydayScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 11:
                // The progressive max content preview receives 55 instead of 1.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
                ProgressiveMaxPaydayScreenKt.ProgressiveMaxPaydayContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 12:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RecapScreenKt.RecapScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 13:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RecapScreenKt.RecapContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            case 14:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentScreenKt.RepaymentScreenPreview(updatedFlags, composer);
                return Unit.INSTANCE;
            // Id 15, and any id outside 0 to 14, draws RepaymentContentPreview.
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RepaymentScreenKt.RepaymentContentPreview(updatedFlags, composer);
                return Unit.INSTANCE;
        }
    }
}
