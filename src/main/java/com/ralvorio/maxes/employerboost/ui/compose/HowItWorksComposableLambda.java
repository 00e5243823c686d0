/*
 * Stores a pair of ints and a StringData so that a Compose restart can redraw one how-it-works row
 * with the same arguments. invoke casts its first argument to Composer and sends everything to the
 * row composable that variant selects.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.referrals.incentivized.addressbookv3.compose.ReferralHowItWorksBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both variants pass identical arguments and only the target differs. Variant 0 draws
 * IllustratedRow, and any other value draws HowItWorksStep.
 */
public final class HowItWorksComposableLambda implements Function2 {
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final StringData text;
    /**
     * Holds the changed mask from the original call. invoke sets its lowest bit before each
     * redraw.
     */
    public final int changed;

    public HowItWorksComposableLambda(int firstValue, int secondValue, StringData text, int changed, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // The second argument is cast to Integer and null-checked on the next line, so a null
        // throws NullPointerException. Its value is otherwise unused.
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0: {
                // For example, changed = 6 gives 6 | 1 = 7, which updateChangedFlags then adjusts
                // before the call.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EmployerBoostLearnMoreScreenKt.IllustratedRow(firstValue, secondValue, text, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReferralHowItWorksBottomSheetKt.HowItWorksStep(firstValue, secondValue, text, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
