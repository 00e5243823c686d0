/*
 * Wraps one of two composable calls in a Kotlin Function2 so it can be run later with a Composer
 * and an Integer. The constructor that runs sets caseIndex, and invoke switches on it. Case 0
 * forwards the captured values and a Function0 callback to PayDayExperienceTopBarKt.topBar. Any
 * other value calls PayPeriodMaxExtraTaskIcon with a String instead. Both constructors fill the
 * same five fields, so what a field holds depends on the case.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxExtraTaskIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExtraTaskIconContent implements Function2 {
    public final int caseIndex;
    public final int $iconResId;
    public final int $selectedAmounts;
    public final boolean $isHighlighted;
    public final Object $updateSelectedAmounts;
    public final int $updatedChanged$0;

    public ExtraTaskIconContent(int iconResId, int selectedAmounts, int updatedChanged, Function0 updateSelectedAmounts, boolean isHighlighted) {
        caseIndex = 0;
        this.$iconResId = iconResId;
        this.$selectedAmounts = selectedAmounts;
        this.$isHighlighted = isHighlighted;
        this.$updateSelectedAmounts = updateSelectedAmounts;
        this.$updatedChanged$0 = updatedChanged;
    }

    /**
     * In this case $updateSelectedAmounts holds a String. $selectedAmounts holds the flag value
     * that invoke ORs with 1, and updatedChanged is passed through unchanged as the last argument.
     */
    public ExtraTaskIconContent(int iconResId, String updateSelectedAmounts, int selectedAmounts, boolean isHighlighted, int updatedChanged) {
        caseIndex = 1;
        this.$iconResId = iconResId;
        this.$isHighlighted = isHighlighted;
        this.$updateSelectedAmounts = updateSelectedAmounts;
        this.$selectedAmounts = selectedAmounts;
        this.$updatedChanged$0 = updatedChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer, or this throws before
        // anything is drawn. The Integer's value is otherwise unused.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (caseIndex) {
            case 0:
                // The stored flags get their lowest bit set before updateChangedFlags, so a stored
                // 6 becomes 7 and a stored 7 stays 7.
                PayDayExperienceTopBarKt.topBar($iconResId, $selectedAmounts, $isHighlighted, (Function0) this.$updateSelectedAmounts, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updatedChanged$0 | 1));
                return Unit.INSTANCE;
            default:
                // The flags here come from $selectedAmounts, not $updatedChanged$0, because the
                // second constructor stores its values in different fields.
                PayPeriodMaxExtraTaskIconKt.PayPeriodMaxExtraTaskIcon($iconResId, $isHighlighted, (String) this.$updateSelectedAmounts, composer, RecomposeScopeImplKt.updateChangedFlags(this.$selectedAmounts | 1), this.$updatedChanged$0);
                return Unit.INSTANCE;
        }
    }
}
