/*
 * Captures four visibility flags, a padding Modifier and changed flags, and replays them into
 * PayDayExperienceTopBarKt.HorizontalDivider when invoked with a Composer and an Integer. invoke
 * casts its first argument to Composer and needs the second to be a non-null Integer, or it throws
 * before anything is drawn.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayDayExperienceTopBarContent implements Function2 {
    public final boolean $showTitle;
    public final boolean $showBarActivity;
    public final boolean $showLinearProgressIndicator;
    public final boolean $showDivider;
    public final Modifier $topBarPadding;
    public final int $updatedChanged$0;

    public PayDayExperienceTopBarContent(boolean showTitle, boolean showBarActivity, boolean showLinearProgressIndicator, boolean showDivider, Modifier topBarPadding, int updatedChanged) {
        this.$showTitle = showTitle;
        this.$showBarActivity = showBarActivity;
        this.$showLinearProgressIndicator = showLinearProgressIndicator;
        this.$showDivider = showDivider;
        this.$topBarPadding = topBarPadding;
        this.$updatedChanged$0 = updatedChanged;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before updateChangedFlags, so a stored 0 is passed in
        // as 1 and an odd value is left as it is.
        PayDayExperienceTopBarKt.HorizontalDivider($showTitle, $showBarActivity, $showLinearProgressIndicator, $showDivider, this.$topBarPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$updatedChanged$0 | 1));
        return Unit.INSTANCE;
    }
}
