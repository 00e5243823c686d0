/*
 * Defers one of two composable calls behind Function2, chosen by which constructor ran. Case 0
 * calls ProgressiveMaxPaydayScreenKt.ScrollingDigitColumn with a U style and fixed flags of 1. Any
 * other case calls StatusBarKt.StatusBar with a Color. The two cases share fields, so $style is
 * typed Object and cast back to the right type in invoke.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.U;

import com.ralvorio.ui.util.StatusBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressiveScreenContent implements Function2 {
    public final int caseIndex;
    public final int $selectedIndex;
    public final int $updatedChanged$0;
    public final boolean $animate;
    public final Object $style;
    public final long this$0;

    /**
     * The trailing changed argument is not stored, and case 0 always passes updateChangedFlags(1).
     */
    public ProgressiveScreenContent(int selectedIndex, int updatedChanged, boolean animate, U style, long value, int changed) {
        caseIndex = 0;
        this.$selectedIndex = selectedIndex;
        this.$updatedChanged$0 = updatedChanged;
        this.$animate = animate;
        this.$style = style;
        this.this$0 = value;
    }

    /**
     * Here $selectedIndex holds the flags that invoke ORs with 1. $updatedChanged$0 is passed
     * through unchanged as the last StatusBar argument.
     */
    public ProgressiveScreenContent(long value, androidx.compose.ui.graphics.Color style, boolean animate, int selectedIndex, int updatedChanged) {
        caseIndex = 1;
        this.this$0 = value;
        this.$style = style;
        this.$animate = animate;
        this.$selectedIndex = selectedIndex;
        this.$updatedChanged$0 = updatedChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this case $updatedChanged$0 is a plain second argument to
                // ScrollingDigitColumn, not a flag value.
                ProgressiveMaxPaydayScreenKt.ScrollingDigitColumn(this.$selectedIndex, this.$updatedChanged$0, this.$animate, (U) this.$style, this.this$0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                StatusBarKt.StatusBar(this.this$0, (androidx.compose.ui.graphics.Color) this.$style, this.$animate, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$selectedIndex | 1), this.$updatedChanged$0);
                return Unit.INSTANCE;
        }
    }
}
