/*
 * Stores a rating, a Function1 selection callback and flags, and on each Composer-and-Integer call
 * re-invokes an NPS rating composable: kind 0 renders RatingSection and any other value renders
 * RatingRow, both with the same rating and callback.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyRatingComposable implements Function2 {
    public final int kind;
    public final int rating;
    public final Function1 onSelect;
    public final int changedFlags;

    /**
     * Arguments map as rating, callback, flags, then kind; three of them are ints, so swapping
     * them still compiles but picks the wrong rating, flags or branch.
     */
    public SurveyRatingComposable(int i, Function1 function1, int i2, int i3) {
        this.kind = i3;
        this.rating = i;
        this.onSelect = function1;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Flags are ORed with 1 first, e.g. 4 becomes 5.
                NpsFeedBackSurveyScreenKt.RatingSection(this.rating, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                NpsFeedBackSurveyScreenKt.RatingRow(this.rating, this.onSelect, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
