/*
 * Wraps a stored button action and DSButton state as a callback taking a Composer and an Integer,
 * which re-invokes a survey button composable. kind 0 calls the CSAT DoneButton and any other
 * value calls the NPS SubmitButton, each with the same action, state and flags.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.components.actions.button.DSButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurveyButtonComposable implements Function2 {
    public final int kind;
    public final Function0 action;
    public final DSButton.State state;
    public final int changedFlags;

    /**
     * The third argument becomes changedFlags and the fourth becomes kind, so the branch selector
     * is passed last.
     */
    public SurveyButtonComposable(Function0 function0, DSButton.State state, int i, int i2) {
        this.kind = i2;
        this.action = function0;
        this.state = state;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a Composer and the second an Integer; the Integer's value is
        // never used, so it only has to be a non-null Integer or the cast throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // ORing 1 sets the lowest flag bit before updateChangedFlags, e.g. stored flags 6
                // are passed on as 7.
                CsatFeedBackSurveyScreenKt.DoneButton(this.action, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                NpsFeedBackSurveyScreenKt.SubmitButton(this.action, this.state, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
