/*
 * Re-invokes one of two parameterless loading composables when called with a Composer and an
 * Integer: kind 0 renders the CSAT LoadingIndicator and any other value the NPS Loader.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyDefaultComposable implements Function2 {
    public final int kind;

    /**
     * kind is taken from the second int argument.
     */
    public SurveyDefaultComposable(int i, int i2) {
        this.kind = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // No flags are stored here, so both branches pass updateChangedFlags(1), with the
                // flags first and the Composer second.
                CsatFeedBackSurveyScreenKt.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                NpsFeedBackSurveyScreenKt.Loader(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
