/*
 * Stores two object arguments, one boolean and a case number, and on invoke passes them with the
 * supplied composer to one of fifteen composable functions drawn from activity list, transaction
 * details, card, cash-out, home, identity, debit card, referral and recovery screens. The case
 * number fixes both the target function and how first and second are cast, so a mismatched pair is
 * only caught by a ClassCastException when invoke runs, not at construction. Four constructors
 * differ only in parameter order, and the fourth also fixes the case at 4.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.components.compose.TDTitleWithTag;
import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountTransferOutDetailsScreenKt;
import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState;
import com.ralvorio.accountactivity.viewmodels.ActivityListViewModel;
import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;
import com.ralvorio.card.screens.activation.splitfunnel.compose.PaycheckRouterAutoTransferSelectionScreenKt;
import com.ralvorio.card.screens.autopay.confirmation.compose.AutoPayConfirmationScreenKt;
import com.ralvorio.card.screens.autopay.models.AutoPayUpcomingPaymentDetailsState;
import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverScreenKt;
import com.ralvorio.cashout.movemoney.redesign.compose.RichListItemKt;
import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.home.data.base.models.ui.ProductDiscoveryStateModel;
import com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose.NeobankWaitingForDirectDepositViewKt;
import com.ralvorio.home.view.levelup.cards.productdiscovery.ProductDiscoveryViewHolderV2Kt;
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener;
import com.ralvorio.kyc.compose.AddressScreenKt;
import com.ralvorio.kyc.compose.ContactInfoScreenKt;
import com.ralvorio.kyc.compose.DateOfBirthScreenKt;
import com.ralvorio.kyc.compose.content.AddressScreenContent;
import com.ralvorio.kyc.compose.content.ContactInfoScreenContent;
import com.ralvorio.kyc.compose.content.DobScreenContent;
import com.ralvorio.lightningspeed.debit.card.ui.compose.E29DebitCardInputScreenKt;
import com.ralvorio.lightningspeed.debit.card.ui.model.E29OnboardingDebitCardInputScreenState;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.PendingInboundReferralRewardsModalKt;
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState;
import com.ralvorio.restoreandrecoveries.compose.RestoreAndRecoveriesMultiSelectScreenKt;
import com.ralvorio.restoreandrecoveries.data.Transaction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Recomposition lambda shared by several composables; caseId selects which one is restarted. */
public final /* synthetic */ class ActivityScreenComposableAdapter implements Function2 {
    /**
     * Values 0 to 13 pick the named branches; any other value, negatives included, falls to the
     * default branch that draws a TransactionRow.
     */
    public final /* synthetic */ int caseId;

    /**
     * Cast per case to a view model, a status, a setup or payment state, a Modifier, a list, a
     * String, sheet data, a reward option or a Transaction, or to a Function0 in cases 4, 9, 10
     * and 11.
     */
    public final /* synthetic */ Object first;

    /**
     * Cast per case to a Function1 in 0, 4, 6 and 13, a Function0 in 2, 3 and 12, a completed
     * transfer state in 1, ImageData in 5, a LevelUpCardListener in 7 and 8, a screen content
     * object in 9 to 11, and a Function2 by default.
     */
    public final /* synthetic */ Object second;

    /**
     * Passed where each target expects it: last in cases 0, 1, 2 and 5, in the middle in 3, 7, 8
     * and the default branch, and first in 4, 6 and 9 to 13.
     */
    public final /* synthetic */ boolean flag;

    /**
     * Whatever order the values arrive in, they land in the same slots, so the caller must choose
     * the caseId whose branch casts first and second to the types it actually passed.
     */
    public /* synthetic */ ActivityScreenComposableAdapter(Object first, Object second, boolean flag, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Same storage as the first constructor, for a caller that holds the flag between the two
     * objects.
     */
    public /* synthetic */ ActivityScreenComposableAdapter(Object first, boolean flag, Object second, int changed, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Same storage again, for a caller that has the flag first.
     */
    public /* synthetic */ ActivityScreenComposableAdapter(boolean flag, Object first, Object second, int changed, int caseId) {
        this.caseId = caseId;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes caseId at 4, where ConsentOptionRow receives the flag, then the Function1 kept in
     * second, then the Function0 kept in first; the parameters arrive as Function1 then Function0
     * and are stored to match that branch.
     */
    public /* synthetic */ ActivityScreenComposableAdapter(boolean flag, Function1 second, Function0 first, int changed) {
        this.caseId = 4;
        this.flag = flag;
        this.second = second;
        this.first = first;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the second argument to Integer only as a type check, builds a fresh
        // mask with updateChangedFlags, makes its call and returns Unit.
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Most branches feed the constant 1 instead of any stored mask, so every replay of
                // the call gets the same mask input.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ActivityListScreenKt.ActivityListScreen((ActivityListViewModel) this.first, (Function1) this.second, this.flag, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DepositAccountTransferOutDetailsScreenKt.DisplayCompletedTransferFlow((TDTitleWithTag.Status) this.first, (DepositAccountTransferOutDetailsState.Completed) this.second, this.flag, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                PaycheckRouterAutoTransferSelectionScreenKt.PaycheckRouterAutoTransferSelectionContinueButton((PaycheckRouterSetupState) this.first, (Function0) this.second, this.flag, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AutoPayConfirmationScreenKt.Content((AutoPayUpcomingPaymentDetailsState) this.first, this.flag, (Function0) this.second, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCardEvolveConsentTakeoverScreenKt.ConsentOptionRow(this.flag, (Function1) this.second, (Function0) this.first, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // This branch alone feeds 65 instead of 1; changing it alters the mask that
                // ImageTitleRow receives.
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(65);
                RichListItemKt.ImageTitleRow((String) this.first, (ImageData) this.second, this.flag, composer6, changed6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                NeobankWaitingForDirectDepositViewKt.NeobankWaitingForDirectDepositView(this.flag, (Modifier) this.first, (Function1) this.second, composer7, changed7);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryCard((ProductDiscoveryStateModel) this.first, this.flag, (LevelUpCardListener) this.second, composer8, changed8);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(1);
                ProductDiscoveryViewHolderV2Kt.ProductDiscoveryList((List) this.first, this.flag, (LevelUpCardListener) this.second, composer9, changed9);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Cases 9, 10 and 11 reach three distinct ContinueButton functions with the same
                // argument layout: the flag, then the Function0 held in first, then that screen's
                // content object held in second.
                AddressScreenKt.ContinueButton(this.flag, (Function0) this.first, (AddressScreenContent) this.second, composer10, changed10);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(1);
                ContactInfoScreenKt.ContinueButton(this.flag, (Function0) this.first, (ContactInfoScreenContent) this.second, composer11, changed11);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(1);
                DateOfBirthScreenKt.ContinueButton(this.flag, (Function0) this.first, (DobScreenContent) this.second, composer12, changed12);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(1);
                E29DebitCardInputScreenKt.BottomSheet(this.flag, (E29OnboardingDebitCardInputScreenState.BottomSheetData) this.first, (Function0) this.second, composer13, changed13);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here 7 is fed instead of 1, the only other departure from the usual constant.
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(7);
                PendingInboundReferralRewardsModalKt.claimRewardRow(this.flag, (PendingInboundReferralRewardsModalState.RewardOption) this.first, (Function1) this.second, composer14, changed14);
                return Unit.INSTANCE;
            // Catches every caseId outside 0 to 13, so an out-of-range value quietly draws a
            // TransactionRow and fails only if first is not a Transaction or second is not a
            // Function2.
            default:
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(1);
                RestoreAndRecoveriesMultiSelectScreenKt.TransactionRow((Transaction) this.first, this.flag, (Function2) this.second, composer15, changed15);
                return Unit.INSTANCE;
        }
    }
}
