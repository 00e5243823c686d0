/*
 * Re-invokes one of seven composables with one captured object and one captured boolean when the
 * Composer runs it as a two-argument function. A constructor stores a case number, the object, the
 * flag and a set of changed bits. invoke takes the Composer from its first argument, casts the
 * stored object to the type the chosen composable expects, and passes the flag together with
 * recomputed changed flags. Cases 0 to 5 each have their own target, and any other case number
 * falls to the default branch.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.states.activitydetails.DepositAccountTransferOutDetailsState;
import com.ralvorio.bankconnection.bankexplainV2.compose.ContentHeaderKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.CardRadioIconKt;
import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.RedesignPaymentOptionCardKt;
import com.ralvorio.core.design.compose.ui.theme.ThemeKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kmp.savingsv2.model.TransactionType;
import com.ralvorio.savingsv2.activitydetail.compose.TransactionIconKt;
import com.ralvorio.savingsv2.common.compose.transactiondetails.TransferDetailsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for composables taking one value and one boolean; caseId selects the target.
public final class ActivityDetailContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 to 5 each map to their own composable, and every
     * other value reaches the default branch, including the 6 set by the content constructor.
     */
    public final int caseId;
    /**
     * Held as Object and cast only inside invoke, so it must match the type the selected case
     * expects. A mismatch throws ClassCastException when the lambda runs, not when it is built.
     */
    public final Object value;
    public final boolean flag;
    /**
     * invoke ORs in 1 and passes the result through updateChangedFlags instead of using the
     * Integer it is handed.
     */
    public final int changedBits;

    public ActivityDetailContentLambda(Object value, boolean flag, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.value = value;
        this.flag = flag;
        this.changedBits = changedBits;
    }

    /**
     * The fixed caseId of 6 matches no explicit case, so invoke takes the default branch and
     * passes this content to TransferDetailsPlaceholder.
     */
    public ActivityDetailContentLambda(boolean flag, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedBits) {
        this.caseId = 6;
        this.flag = flag;
        this.value = content;
        this.changedBits = changedBits;
    }

    /**
     * Stores the same four fields as the first constructor. Only the parameter order differs, so
     * invoke behaves the same whichever constructor built the instance.
     */
    public ActivityDetailContentLambda(boolean flag, Object value, int changedBits, int caseIndex) {
        this.caseId = caseIndex;
        this.flag = flag;
        this.value = value;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object value1, Object value2) {
        int caseId = this.caseId;
        boolean flag = this.flag;
        Composer composer = (Composer) value1;
        // This Integer is only dereferenced in each branch and never used as flags. A null or
        // non-Integer value throws before the composable is called.
        Integer changedValue = (Integer) value2;
        switch (caseId) {
            case 0:
                changedValue.intValue();
                // Example: changedBits 6 becomes 6 | 1 = 7 before updateChangedFlags, so the
                // lowest bit is always set for the restarted call.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                DepositAccountTransferOutDetailsScreenKt.DisplayTransferDetails((DepositAccountTransferOutDetailsState.Completed) this.value, flag, composer, changed);
                return Unit.INSTANCE;
            case 1:
                changedValue.intValue();
                ContentHeaderKt.ContentHeader((StringData) this.value, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                changedValue.getClass();
                CardRadioIconKt.SelectableRadioIcon(flag, (Modifier) this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                changedValue.getClass();
                RedesignPaymentOptionCardKt.RadioButtonIndicator(flag, (androidx.compose.ui.Modifier) this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                changedValue.getClass();
                // Here the captured object is the theme's content function, and it is handed back
                // to InternalRalvorioTheme with the stored flag.
                ThemeKt.InternalRalvorioTheme(flag, (Function2) this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                changedValue.getClass();
                TransactionIconKt.transactionIcon((TransactionType) this.value, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                changedValue.getClass();
                // Reached for every caseId other than 0 to 5. The stored object must be a
                // ComposableLambdaImpl, as the content constructor guarantees.
                TransferDetailsKt.TransferDetailsPlaceholder(flag, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.value, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
