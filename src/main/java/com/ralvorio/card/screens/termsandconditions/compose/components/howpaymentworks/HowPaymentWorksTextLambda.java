/*
 * Renders a titled text item. It holds a title and an annotated description and, when invoked with
 * a Composer, passes both to one of two composables. Id 0 draws this package's BulletItem, and any
 * other id draws BankEducationStep.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.howpaymentworks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.ralvorio.onboarding.bankfinaldecision.compose.BankEducationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HowPaymentWorksTextLambda implements Function2 {

    /**
     * Zero selects the bullet item and any other value selects the education step, so callers must
     * pass 0 to get bullets.
     */
    public final int lambdaId;
    public final AnnotatedString description;

    public final String title;

    public HowPaymentWorksTextLambda(String title, AnnotatedString description, int changed, int id) {
        this.lambdaId = id;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.lambdaId) {
            case 0:
                HowPaymentWorksBottomSheetViewKt.BulletItem(this.title, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                BankEducationScreenKt.BankEducationStep(this.title, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
