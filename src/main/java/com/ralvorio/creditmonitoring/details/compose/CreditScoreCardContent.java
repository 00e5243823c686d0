/*
 * Function2 lambda that, given a Composer, re-invokes one of two composables with three captured
 * int values, two object slots and a changed mask.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.homecardview.templates.compose.AutoRefinancePromoCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable lambda; mode selects the credit score card or the auto refinance promo card.
public final class CreditScoreCardContent implements Function2 {
    public final int $changed;
    /**
     * Typed as Object because its meaning depends on mode: a String in mode 0, a Function0
     * otherwise.
     */
    public final Object $content;
    /**
     * Also depends on mode: a Modifier for mode 0, a Function0 callback for the other mode.
     */
    public final Object $onAction;
    public final int mode;
    public final int $resScoreAboveThreshold;
    public final int $resScoreBelowThreshold;
    public final int $scoreImpacted;

    /**
     * The three ints keep the same positions in both calls, so each mode's target must accept
     * three ints first.
     */
    public CreditScoreCardContent(int resScoreAboveThreshold, int resScoreBelowThreshold, int scoreImpacted, Object content, Object onAction, int changed, int mode) {
        this.mode = mode;
        this.$resScoreAboveThreshold = resScoreAboveThreshold;
        this.$resScoreBelowThreshold = resScoreBelowThreshold;
        this.$scoreImpacted = scoreImpacted;
        this.$content = content;
        this.$onAction = onAction;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.mode) {
            case 0:
                // The casts throw ClassCastException if the slots were filled for the other mode;
                // the captured mask gets its low bit set before updateChangedFlags.
                CreditScoreDashboardCardKt.CreditScoreContent(this.$resScoreAboveThreshold, this.$resScoreBelowThreshold, this.$scoreImpacted, (String) this.$content, (Modifier) this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                AutoRefinancePromoCardKt.AutoRefinancePromoCard(this.$resScoreAboveThreshold, this.$resScoreBelowThreshold, this.$scoreImpacted, (Function0) this.$content, (Function0) this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
