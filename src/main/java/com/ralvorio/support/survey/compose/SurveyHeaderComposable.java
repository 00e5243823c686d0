/*
 * Holds one untyped payload and re-invokes a header-related survey composable with it. kind 0
 * casts the payload to HeaderButtonData for the NPS HeaderIconButton; any other value casts it to
 * String for the CSAT SectionLabel, so a payload that does not match its kind throws
 * ClassCastException.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyHeaderComposable implements Function2 {
    public final int kind;
    public final Object payload;

    public SurveyHeaderComposable(Object obj, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // This class keeps no flags field, so both calls pass constant values: 9 here and
                // 1 below.
                NpsFeedBackSurveyScreenKt.HeaderIconButton((HeaderButtonData) this.payload, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                CsatFeedBackSurveyScreenKt.SectionLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, (String) this.payload);
                return Unit.INSTANCE;
        }
    }
}
