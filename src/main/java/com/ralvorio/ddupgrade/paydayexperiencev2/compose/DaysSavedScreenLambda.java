/*
 * Replays DaysSavedScreenKt.FadeInCheckmarkIcon with a captured day count, text color, font size,
 * background color and a saved changed mask, once for each Composer passed to invoke.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DaysSavedScreenLambda implements Function2 {
    public final int daysSaved;
    public final long textColor;
    public final float fontSize;
    public final long backgroundColor;
    public final int changedFlags;

    public DaysSavedScreenLambda(int daysSaved, long textColor, float fontSize, long backgroundColor, int changedFlags) {
        this.daysSaved = daysSaved;
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.backgroundColor = backgroundColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed and dropped. The stored mask with bit 0 set, for
        // example 2 becoming 3, goes through updateChangedFlags and is passed last.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DaysSavedScreenKt.FadeInCheckmarkIcon(this.daysSaved, this.textColor, this.fontSize, this.backgroundColor, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
