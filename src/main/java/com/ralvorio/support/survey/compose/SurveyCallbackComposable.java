/*
 * Turns a stored Function1 callback into a Composer-and-Integer callback that re-invokes one of
 * two CSAT survey composables: kind 0 renders YesNoQuestion and any other value renders
 * SatisfactionRatings.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurveyCallbackComposable implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int changedFlags;

    /**
     * Arguments map as callback, flags, then kind.
     */
    public SurveyCallbackComposable(Function1 function1, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches pass the same callback and the stored flags with the lowest bit
                // set, so flags 2 arrive as 3.
                CsatFeedBackSurveyScreenKt.YesNoQuestion(this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                CsatFeedBackSurveyScreenKt.SatisfactionRatings(this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
