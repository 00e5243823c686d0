/*
 * Re-invokes one of eleven composables with the same captured arguments. invoke casts its two
 * arguments to a Composer and an Integer, then picks a call by variant. Every call gets shown,
 * onAction, the composer and a flags value derived from changed. The Integer is only dereferenced
 * and its number is never used. All fields are final, so repeated invocations always repeat the
 * same call.
 */
package com.ralvorio.card.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose.BankedEWAAccountCreationScreenKt;
import com.ralvorio.cashout.bankewa.transferdetails.ui.compose.TransferDetailsViewsKt;
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmTransferScreenKt;
import com.ralvorio.design.system.v2.playground.ui.HomeScreenKt;
import com.ralvorio.fileupload.paystub.input.compose.PaystupUploadInputViewKt;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueScreenKt;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountViewKt;
import com.ralvorio.support.survey.compose.NpsFeedBackSurveyScreenKt;
import com.ralvorio.unifiedpayrouter.shared.compose.EstimatedPaycheckInfoBottomSheetKt;

import filevault.ui.compose.FileVaultScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared recompose callback; variant selects which composable is restarted.
public final class CardScreenLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 to 10 each pick a target, and every other value, negatives
     * included, falls to FileVaultHeader.
     */
    public final int variant;
    public final boolean shown;
    /**
     * Handed unchanged to the target as its second argument; invoke itself never calls it.
     */
    public final Function0 onAction;
    /**
     * Never passed as stored: every branch ORs 1 into it before updateChangedFlags.
     */
    public final int changed;

    /**
     * variant comes last here although it is the first field; swapping the adjacent ints changed
     * and variant would silently run a different branch with wrong flags.
     */
    public CardScreenLambda(boolean shown, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.shown = shown;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // A non-Composer first argument throws ClassCastException here, before any branch runs.
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0:
                {
                    // getClass() here, like intValue() in other branches, only dereferences the
                    // Integer, so a null second argument throws NullPointerException; the value is
                    // discarded.
                    integer.getClass();
                    // ORing 1 sets bit 0 whatever changed held: 4 becomes 5 and 5 stays 5; the
                    // result goes through updateChangedFlags and becomes the target's last
                    // argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CardErrorModalKt.CardErrorModalContent(shown, onAction, composer, flags);
                    // Every branch returns Unit.INSTANCE, so the result carries no value.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BankedEWAAccountCreationScreenKt.showConfirmModal(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    TransferDetailsViewsKt.TransferDetailsModal(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ConfirmTransferScreenKt.DebitCardPendingModal(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    HomeScreenKt.Header(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PaystupUploadInputViewKt.UploadInputHeader(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CashOutPropValueScreenKt.Header(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LinkedAccountViewKt.ReconnectAlert(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    integer.getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    NpsFeedBackSurveyScreenKt.SurveyHeader(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EstimatedPaycheckInfoBottomSheetKt.EstimatedPaycheckInfoBottomSheet(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            // Variant 10 makes the same EstimatedPaycheckInfoBottomSheet call as variant 9, so
            // both values render that sheet.
            case 10:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    EstimatedPaycheckInfoBottomSheetKt.EstimatedPaycheckInfoBottomSheet(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
            // Reached for 11 and any value outside 0 to 10, so an unexpected variant renders
            // FileVaultHeader instead of failing.
            default:
                {
                    integer.intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    FileVaultScreensKt.FileVaultHeader(shown, onAction, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
