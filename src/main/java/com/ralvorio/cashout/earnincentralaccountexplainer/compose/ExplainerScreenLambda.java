/*
 * Puts four different two-string composables behind one Function2 class. classId picks the
 * processing view, the payroll enrolled summary, a referral social-proof row or the profile
 * amount-cashed-out row. Each receives the same primaryText and secondaryText captured at
 * construction. invoke() is called with a Composer and an Integer, which it casts but does not
 * otherwise use.
 */
package com.ralvorio.cashout.earnincentralaccountexplainer.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.payroll.compose.PayrollEarlyPayEnrolledScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;
import com.ralvorio.settings.compose.ProfileSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerScreenLambda implements Function2 {

    public final int classId;
    public final String primaryText;
    public final String secondaryText;
    public final int changedFlags;

    public ExplainerScreenLambda(String primaryText, String secondaryText, int changedFlags, int classId) {
        this.classId = classId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Any classId other than 0, 1 or 2 goes to the default branch, so an out-of-range id
        // renders the amount-cashed-out row instead of failing.
        switch (classId) {
            case 0:

                // Every branch ORs 1 into the stored changedFlags before calling
                // updateChangedFlags; for example, stored flags of 6 become 7, while flags that
                // already have that bit stay the same.
                RalvoRioCentralAccountProcessingViewKt.RalvoRioCentralAccountProcessingView(primaryText, secondaryText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            break;
            case 1:

                PayrollEarlyPayEnrolledScreenKt.EnrolledSummary(primaryText, secondaryText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            break;
            case 2:

                ReferralScreenKt.SocialProofRow(primaryText, secondaryText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            break;
            default:

                ProfileSettingsScreenKt.amountCashedOutRow(primaryText, secondaryText, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        }
        return Unit.INSTANCE;
    }
}
