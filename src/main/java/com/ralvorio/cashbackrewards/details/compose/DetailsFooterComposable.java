/*
 * Wraps one of five footer or skeleton composables in a two-argument function object that takes a
 * Composer and an Integer change value and returns Unit. The constructor fixes a variant and two
 * spacing floats. Each invoke call switches on the variant and calls the matching composable with
 * those floats, the given Composer and freshly computed change flags. All fields are final, so
 * repeated invokes render the same composable with the same arguments.
 */
package com.ralvorio.cashbackrewards.details.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.creditmonitoring.credituse.compose.CreditUseViewsKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PaycheckRoutingScreenKt;
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.PayPeriodMaxAlertCardSkeletonViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsFooterComposable implements Function2 {
    // Selects which composable this lambda renders.
    public final int variant;
    public final float horizontalSpacing;
    public final float verticalSpacing;

    /**
     * Every variant receives the spacings positionally, horizontal then vertical, so swapping the
     * constructor arguments swaps them in whichever composable is chosen.
     */
    public DetailsFooterComposable(float horizontalSpacing, float verticalSpacing, int flags, int variant) {
        this.variant = variant;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // The second argument is cast to Integer only so that a wrong type fails fast with a
        // ClassCastException; the flags passed on below come from a fixed constant instead.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Values 0 to 3 each pick a named composable; every other value, including negatives,
        // falls through to SkeletonRow.
        switch (variant) {
            case 0: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                OfferDetailsFooterKt.Divider(this.horizontalSpacing, this.verticalSpacing, composer, changedFlags, 0);
                return unit;
            }
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                CreditUseViewsKt.PercentageLabel(this.horizontalSpacing, this.verticalSpacing, composer, changedFlags);
                return unit;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Unit unit = Unit.INSTANCE;
                PaycheckRoutingScreenKt.AnimatedBar(this.horizontalSpacing, this.verticalSpacing, composer, changedFlags);
                return unit;
            }
            case 3: {
                // The last two variants pass a different constant to updateChangedFlags than the
                // first three, so keep each constant paired with its composable when moving cases.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                Unit unit = Unit.INSTANCE;
                PayPeriodMaxAlertCardSkeletonViewKt.SkeletonBlocks(this.horizontalSpacing, this.verticalSpacing, composer, changedFlags);
                return unit;
            }
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                Unit unit = Unit.INSTANCE;
                PayPeriodMaxAlertCardSkeletonViewKt.SkeletonRow(this.horizontalSpacing, this.verticalSpacing, composer, changedFlags);
                return unit;
            }
        }
    }
}
