/*
 * Restart lambda shared by five composables that all take the same arguments: three strings, one
 * action, the composer and the changed flags. The constructor saves the strings, the action and
 * the changed mask together with a case id. invoke picks the composable by that id and calls it
 * with the saved values and the composer it receives.
 */
package com.ralvorio.cashout.bankewa.onboarding.kyc.unblocked.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.earnincentralaccountexplainer.compose.RalvoRioCentralAccountFailureViewKt;
import com.ralvorio.creditmonitoring.onboarding.success.compose.CreditMonitoringOnboardingSuccessViewsKt;
import com.ralvorio.home.view.homecardview.templates.compose.ReferralFooterCardViewKt;
import com.ralvorio.settings.closeaccount.pendingtys.compose.PendingTYSAlertKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KycUnblockedComposeLambda implements Function2 {
    // Selects which composable this restart lambda calls again.
    public final int caseId;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Function0 action;
    /**
     * The caller's changed mask; invoke passes it on with bit 0 set, so 2 becomes 3.
     */
    public final int changed;

    public KycUnblockedComposeLambda(String firstText, String secondText, String thirdText, Function0 action, int changed, int caseId) {
        this.caseId = caseId;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is not read; the flags come only from the stored mask.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int caseId = this.caseId;
        if (caseId == 0) {
            // Each callee takes the flags and the composer first, then the three strings in stored
            // order, then the action.
            BankedEWAKycUnblockedScreenKt.KycUnblockedScreen(changedFlags, composer, this.firstText, this.secondText, this.thirdText, this.action);
        } else if (caseId == 1) {
            RalvoRioCentralAccountFailureViewKt.RalvoRioCentralAccountFailureView(changedFlags, composer, this.firstText, this.secondText, this.thirdText, this.action);
        } else if (caseId == 2) {
            CreditMonitoringOnboardingSuccessViewsKt.SuccessContent(changedFlags, composer, this.firstText, this.secondText, this.thirdText, this.action);
        } else if (caseId == 3) {
            ReferralFooterCardViewKt.ReferralFooterCard(changedFlags, composer, this.firstText, this.secondText, this.thirdText, this.action);
        } else {
            PendingTYSAlertKt.PendingTYSAlert(changedFlags, composer, this.firstText, this.secondText, this.thirdText, this.action);
        }
        return Unit.INSTANCE;
    }
}
