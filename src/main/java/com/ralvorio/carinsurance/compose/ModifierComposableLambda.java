/*
 * Stores a string, a Modifier and an int, then on invoke with a Composer forwards them to one of
 * four composable functions chosen by variant, returning Unit.INSTANCE. The first two branches
 * fold the stored int into the changed argument. The last two build changed from 1 alone and hand
 * the stored int over as a separate trailing argument.
 */
package com.ralvorio.carinsurance.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.cashbackrewards.details.compose.SectionLabelKt;
import com.ralvorio.core.design.compose.ui.component.transactiondetails.WeekendWarningBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposableLambda implements Function2 {
    /**
     * Picks the callee: 0 and 1 go to CarInsurancePromoCardKt, 2 goes to SectionLabelKt, and any
     * other value goes to WeekendWarningBannerKt.
     */
    public final int variant;
    public final String text;
    public final Modifier modifier;
    public final int flags;

    public ModifierComposableLambda(String text, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ModifierComposableLambda(String text, Modifier modifier, int changed, int flags, int variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (variant) {
            case 0: {
                // For variants 0 and 1, flags becomes the changed argument with its lowest bit
                // set, so flags 8 gives updateChangedFlags(9).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CarInsurancePromoCardKt.g(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CarInsurancePromoCardKt.a(this.text, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // For variant 2 and any higher or negative value, the changed argument is
                // updateChangedFlags(1), and flags 8 travels unchanged as the last argument.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                int flags = this.flags;
                SectionLabelKt.a(this.text, modifier, composer, changed, flags);
                return Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Modifier modifier = this.modifier;
                int flags = this.flags;
                WeekendWarningBannerKt.a(this.text, modifier, composer, changed, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
