/*
 * Stores a label and a click callback; each time the Compose runtime invokes it, it redraws one of
 * ten composables selected by caseIndex. Each call passes a flag word, the composer, the label and
 * the callback. No flag state is kept, because every branch passes updateChangedFlags of a fixed
 * constant. Both constructors set the same three fields and differ only in parameter order, so
 * either one yields identical behavior.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms.RedesignTermsSectionKt;
import com.ralvorio.ddupgrade.directdeposit.compose.HowItWorksBottomSheetKt;
import com.ralvorio.ddupgrade.directdeposit.compose.SuccessUpgradeFunnelScreenKt;
import com.ralvorio.earlypay.debug.EarlyPayDebugFragmentKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSettingsScreenKt;
import com.ralvorio.earninpayroll.ui.compose.PayrollCashoutRepaidScreenKt;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationBoostTileKt;
import com.ralvorio.onboarding.cashoutlink.migrationcomplete.compose.CashOutLinkMigrationCompleteScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingReferralRewardErrorModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several (String, callback) composables, chosen by case index.
 */
public final class ActionComposableWrapper implements Function2 {
    /**
     * The values 0 to 8 pick named branches. Every other value, including negatives, reaches
     * ErrorModalContent.
     */
    public final int caseIndex;
    public final String label;
    public final Function0 onClick;

    public ActionComposableWrapper(String label, Function0 onClick, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.onClick = onClick;
    }

    public ActionComposableWrapper(Function0 onClick, String label, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object arg1) {
        Composer composer = (Composer) obj;
        ((Integer) arg1).getClass();
        switch (this.caseIndex) {
            case 0:
                // No stored flags exist, so this branch passes updateChangedFlags(1) on every
                // invocation, regardless of how the wrapper was built.
                TDCardKt.ErrorWithRetry(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 1:
                RedesignTermsSectionKt.TermsLink(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 2:
                HowItWorksBottomSheetKt.HowItWorksBottomSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 3:
                SuccessUpgradeFunnelScreenKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 4:
                // Uses 7 instead of 1. Like 433 in the BoostActionButton branch, it is odd, so bit
                // 0 is set just as it is in the other branches.
                EarlyPayDebugFragmentKt.DebugMenuItem(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 5:
                PaycheckRouterSettingsScreenKt.SettingsRow(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 6:
                PayrollCashoutRepaidScreenKt.RepaidScreenContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 7:
                // The 433 constant goes through updateChangedFlags like the others. Changing it
                // alters the flags BoostActionButton receives on every invocation.
                ActivationBoostTileKt.BoostActionButton(RecomposeScopeImplKt.updateChangedFlags(433), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            case 8:
                CashOutLinkMigrationCompleteScreenKt.MigrationCompleteContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
            // Example: caseIndex 9 and caseIndex 42 both land here and draw the same modal.
            default:
                PendingReferralRewardErrorModalKt.ErrorModalContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
