/*
 * Composable lambda that redraws the credit score gauge from the values captured at construction:
 * stroke width, segment count, white space percent, modifier and animation flag. On invoke it
 * forwards all of them unchanged along with the current Composer, the first captured mask with its
 * lowest bit set, and the second mask as it is.
 */
package com.ralvorio.creditmonitoring.cards.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreditScorePillLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean $isAnimationEnabled;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final float $totalSegments;
    public final float $whiteSpacePercent;

    public CreditScorePillLambda(float strokeWidth, float totalSegments, float whiteSpacePercent, Modifier modifier, boolean isAnimationEnabled, int changed, int changed1) {
        this.$strokeWidth = strokeWidth;
        this.$totalSegments = totalSegments;
        this.$whiteSpacePercent = whiteSpacePercent;
        this.$modifier = modifier;
        this.$isAnimationEnabled = isAnimationEnabled;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only $changed is adjusted here, while $changed1 is passed through raw. For example, a
        // $changed of 6 becomes 7 and $changed1 stays the same.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CreditScorePillKt.CreditScoreGauge(this.$strokeWidth, this.$totalSegments, this.$whiteSpacePercent, this.$modifier, this.$isAnimationEnabled, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
