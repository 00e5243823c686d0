/*
 * Holds the arguments for one PieChartRecapKt.AnimatedBreakdownItem call and makes that call when
 * invoked with a Composer and an Integer.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PieChartRecapContent implements Function2 {
    public final boolean $isSelected;
    /**
     * Despite its name, this holds the color constructor argument and is passed second to
     * AnimatedBreakdownItem.
     */
    public final long this$0;
    public final String $name;
    public final String $value;
    public final long $percentage;

    /**
     * The changed argument is not stored. invoke always passes the fixed 24625 to
     * updateChangedFlags instead.
     */
    public PieChartRecapContent(boolean isSelected, long color, String name, String value, long percentage, int changed) {
        this.$isSelected = isSelected;
        this.this$0 = color;
        this.$name = name;
        this.$value = value;
        this.$percentage = percentage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PieChartRecapKt.AnimatedBreakdownItem(this.$isSelected, this.this$0, this.$name, this.$value, this.$percentage, composer, RecomposeScopeImplKt.updateChangedFlags(24625));
        return Unit.INSTANCE;
    }
}
