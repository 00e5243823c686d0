/*
 * Calls RepaymentDetailsScreen again with ten argument values captured at construction, plus the
 * Composer from its first argument. The second argument, an Integer, is only dereferenced and
 * never used as flags. Before the call, the lowest bit is added to the captured changed bits and
 * the result goes through updateChangedFlags. The default mask is forwarded unchanged.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;

import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus;
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountCashoutRepaymentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-invokes RepaymentDetailsScreen with its captured arguments.
public final class RepaymentDetailsScreenLambda implements Function2 {
    public final String topBannerDescription;
    public final String topBannerTitle;
    public final int changedBits;
    /**
     * Forwarded unchanged as the final argument of RepaymentDetailsScreen. Unlike changedBits, it
     * is not passed through updateChangedFlags.
     */
    public final int defaultMask;
    public final String headerTitle;
    public final ActivitySubType activitySubType;
    public final GenericActivityStatus genericActivityStatus;
    public final boolean firstFlag;
    public final DomainRalvorioAccountCashoutRepaymentDetails repaymentDetails;
    public final String extraText;
    public final boolean secondFlag;
    public final Function0 onAction;

    /**
     * The first ten parameters are in the same order that invoke later passes them to
     * RepaymentDetailsScreen. changedBits and defaultMask come last here, but in that call they
     * sit on either side of the computed flags.
     */
    public RepaymentDetailsScreenLambda(String topBannerDescription, String topBannerTitle, String headerTitle, ActivitySubType activitySubType, GenericActivityStatus genericActivityStatus, boolean firstFlag, DomainRalvorioAccountCashoutRepaymentDetails repaymentDetails, String extraText, boolean secondFlag, Function0 onAction, int changedBits, int defaultMask) {
        this.topBannerDescription = topBannerDescription;
        this.topBannerTitle = topBannerTitle;
        this.headerTitle = headerTitle;
        this.activitySubType = activitySubType;
        this.genericActivityStatus = genericActivityStatus;
        this.firstFlag = firstFlag;
        this.repaymentDetails = repaymentDetails;
        this.extraText = extraText;
        this.secondFlag = secondFlag;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        Composer composer = (Composer) value1;
        ((Integer) value2).getClass();
        // Example: changedBits 4 gives 4 | 1 = 5. Bits already set are kept, and only the lowest
        // bit is added.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        RepaymentDetailsScreenKt.RepaymentDetailsScreen(this.topBannerDescription, this.topBannerTitle, this.headerTitle, this.activitySubType, this.genericActivityStatus, this.firstFlag, this.repaymentDetails, this.extraText, this.secondFlag, this.onAction, composer, changed, this.defaultMask);
        return Unit.INSTANCE;
    }
}
