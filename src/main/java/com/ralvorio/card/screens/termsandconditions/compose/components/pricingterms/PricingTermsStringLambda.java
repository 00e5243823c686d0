/*
 * Renders a label and value pair through one of eight row composables taken from card, cash-out,
 * paycheck, statement and pay-early screens. The id fixed at construction picks the target in
 * invoke. Label and value are passed on unchanged together with the Composer, and each branch
 * returns Unit. Because every such row shares this one class, all of them can be stored as the
 * same function type.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.pricingterms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.termsandconditions.compose.components.radiobuttons.RedesignPaymentOptionCardKt;
import com.ralvorio.card.screens.viewcarddetails.views.compose.ViewCardDetailsScreenKt;
import com.ralvorio.cashout.earnincentralaccountexplainer.compose.failure.RalvoRioCentralAccountFailureMessageStackKt;
import com.ralvorio.earninaccount.paycheckrouter.compose.PaycheckRouterSupportScreenKt;
import com.ralvorio.featurecreditcardstatement.compose.CreditCardStatementDetailsScreenKt;
import com.ralvorio.restoreandrecoveries.compose.PayEarlyBottomSheetKt;
import com.ralvorio.restoreandrecoveries.compose.PayEarlySuccessScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PricingTermsStringLambda implements Function2 {

    /**
     * Ids 0 to 6 each map to one row composable. Every other value, including 7 and negatives,
     * renders the pay-early success row.
     */
    public final int lambdaId;
    public final String value;

    /**
     * Passed first to each target and value second, so the constructor's label, value order must
     * match the targets' parameter order.
     */
    public final String label;

    public PricingTermsStringLambda(
            String label, String value, int changed, int id) {
        this.lambdaId = id;
        this.label = label;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (lambdaId) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Each row composable takes label and value first, then the Composer, then the
                // mask. The preview functions in the other lambdas take the mask before the
                // Composer.
                PricingSectionKt.PricingRow(this.label, this.value, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(1);
                RedesignPaymentOptionCardKt.PaymentOptionDetailRow(this.label, this.value, composer, changed1);
                return Unit.INSTANCE;
            case 2:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ViewCardDetailsScreenKt.CardDetailRow(this.label, this.value, composer, changed2);
                return Unit.INSTANCE;
            case 3:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCentralAccountFailureMessageStackKt.FailureMessage(this.label, this.value, composer, changed3);
                return Unit.INSTANCE;
            case 4:
                // Unlike the other branches, this one builds its mask from 7 rather than 1 before
                // updateChangedFlags, so the support item gets the mask derived from 7.
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(7);
                PaycheckRouterSupportScreenKt.SupportItem(this.label, this.value, composer, changed4);
                return Unit.INSTANCE;
            case 5:
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(1);
                CreditCardStatementDetailsScreenKt.StatementDetailRow(this.label, this.value, composer, changed5);
                return Unit.INSTANCE;
            case 6:
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(1);
                PayEarlyBottomSheetKt.PayEarlyDetailRow(this.label, this.value, composer, changed6);
                return Unit.INSTANCE;
            default:
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(1);
                PayEarlySuccessScreenKt.PayEarlySuccessDetailRow(this.label, this.value, composer, changed7);
                return Unit.INSTANCE;
        }
    }
}
