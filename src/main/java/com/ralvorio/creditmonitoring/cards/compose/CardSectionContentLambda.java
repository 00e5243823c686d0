/*
 * Composable lambda that draws a loading view or a section view using a captured Modifier, tab
 * index and change mask. The (Modifier, int, int, int) constructor takes the variant as its last
 * argument, while the (int, int, Modifier, int) constructor always sets variant 2. Variant 0 draws
 * the credit score shimmer, variant 1 the savings loading indicator, and any other variant the jar
 * closure section.
 */
package com.ralvorio.creditmonitoring.cards.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.savingsv2.common.compose.SavingsV2LoadingIndicatorKt;
import com.ralvorio.savingsv2.jarclosure.compose.JarClosureSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardSectionContentLambda implements Function2 {
    // Selects which section composable this lambda renders.
    public final int variant;
    public final int $changed;
    public final Modifier $modifier;
    public final int $tabIndex;

    public CardSectionContentLambda(Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$changed = i;
        this.$tabIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The captured mask is forwarded with its lowest bit set, so a $changed of 4
                // becomes 5.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                CreditScoreHomeScreenCardKt.CreditScoreShimmer(updateChangedFlags, this.$tabIndex, composer, this.$modifier);
                return Unit.INSTANCE;
            case 1:
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SavingsV2LoadingIndicatorKt.SavingsV2LoadingIndicator(updateChangedFlags, this.$tabIndex, composer, this.$modifier);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                int i2 = this.$tabIndex;
                Modifier modifier = this.$modifier;
                // Unlike the other branches, this one passes the captured $changed through
                // unmodified as the first argument and uses updateChangedFlags(1) as the trailing
                // mask.
                JarClosureSectionKt.JarClosureSection(this.$changed, i2, modifier, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    public CardSectionContentLambda(int i, int i2, Modifier modifier, int i3) {
        this.variant = 2;
        this.$changed = i;
        this.$tabIndex = i2;
        this.$modifier = modifier;
    }
}
