/*
 * Recreates one of three composable calls that each take a label, a detail and an amount. The same
 * three captured values feed whichever branch variant selects, and the call is repeated with the
 * Composer given to invoke.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.paydayexperiencev2.compose.PieChartRecapKt;
import com.ralvorio.ddupgrade.paydayexperiencev2.compose.RecapScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One restart callback shared by three recap composables, chosen by variant. 0 selects
 * RalvorioToolbarKt.b, 1 selects PieChartRecapKt.b and any other value selects RecapScreenKt.c.
 */
public final class ToolbarRecapLambda implements Function2 {
    /**
     * Values other than 0 and 1, such as 2 or -1, all reach the default branch.
     */
    public final int variant;
    public final String label;
    public final String detail;
    /**
     * A long passed as the third argument in every branch.
     */
    public final long amount;

    /**
     * The parameter order differs from the field order: the long amount comes third, before label
     * and detail.
     */
    public ToolbarRecapLambda(int changedFlags, int variant, long amount, String label, String detail) {
        this.variant = variant;
        this.label = label;
        this.detail = detail;
        this.amount = amount;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch passes updateChangedFlags(1), a constant word with only the low bit
                // set, so the value handed over does not depend on any stored field.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String detail = this.detail;
                long amount = this.amount;
                RalvorioToolbarKt.b(this.label, detail, amount, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String detail2 = this.detail;
                long amount2 = this.amount;
                PieChartRecapKt.b(this.label, detail2, amount2, composer2, updatedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                String detail3 = this.detail;
                long amount3 = this.amount;
                RecapScreenKt.c(this.label, detail3, amount3, composer3, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
