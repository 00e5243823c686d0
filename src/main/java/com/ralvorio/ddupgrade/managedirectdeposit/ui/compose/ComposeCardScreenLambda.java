/*
 * Adapts several composables that share one parameter shape (flags, composer, primary text,
 * secondary text, click callback) to Compose's two-argument recompose callback. The constructor
 * captures the texts, the callback and the caller's changed flags along with an index; invoke
 * casts its first argument to Composer, unboxes the second as an Integer and discards it, then
 * calls the chosen composable again with the captured values. Indices 0 through 4 map to distinct
 * composables and any other value maps to RenderErrorModal.
 */
package com.ralvorio.ddupgrade.managedirectdeposit.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.home.view.homecardview.templates.compose.ReferralRewardPendingCardKt;
import com.ralvorio.linkedaccounts.ui.compose.BankAccountScreenKt;
import com.ralvorio.settings.closeaccount.success.compose.CloseAccountSuccessScreenKt;
import com.ralvorio.settings.linkedaccount.compose.LinkedAccountErrorModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose callback shared by several two-text composables; caseIndex selects which one.
public final class ComposeCardScreenLambda implements Function2 {

    public final int caseIndex;

    public final String primaryText;

    public final String secondaryText;

    public final Function0 onClick;

    /**
     * Flags passed in by the original call; each branch sets bit 0 on them before calling
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Argument order differs from the fields: the flags come fourth and the index last, so (a, b,
     * f, 6, 3) stores changed 6 and picks CloseAccountSuccessScreen.
     */
    public ComposeCardScreenLambda(String str, String str2, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.primaryText = str;
        this.secondaryText = str2;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch the second argument must be a non-null Integer; otherwise the cast or
        // the unboxing throws before the composable runs.
        switch (this.caseIndex) {
            case 0:
                ((Integer) obj2).intValue();
                // changed | 1 turns on the lowest flag bit, so 6 becomes 7 and 7 stays 7, before
                // updateChangedFlags adjusts the value.
                DashboardPaycheckSummaryCardKt.PaycheckSummaryCardHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                ReferralRewardPendingCardKt.ReferralRewardPendingCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                BankAccountScreenKt.ErrorBankAccountContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                CloseAccountSuccessScreenKt.CloseAccountSuccessScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                LinkedAccountErrorModalKt.LinkedAccountErrorModal(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                LinkedAccountErrorModalKt.RenderErrorModal(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.primaryText, this.secondaryText, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
