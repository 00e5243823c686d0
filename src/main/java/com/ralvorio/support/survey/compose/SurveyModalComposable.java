/*
 * Keeps two untyped values and stored flags and re-invokes an NPS survey composable with them.
 * kind 0 treats the values as StringData and HeaderButtonData for Header; any other value treats
 * them as DSModal.State and a Function0 for SubmitErrorModal. The constructor's caller must pair
 * the values with the kind, since a mismatch fails at the cast.
 */
package com.ralvorio.support.survey.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.components.containers.modal.DSModal;
import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurveyModalComposable implements Function2 {
    public final int kind;
    public final Object dataOrState;
    public final Object headerOrAction;
    public final int changedFlags;

    /**
     * Argument order is first value, second value, flags, kind.
     */
    public SurveyModalComposable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.dataOrState = obj;
        this.headerOrAction = obj2;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Both branches set the lowest flag bit before updateChangedFlags, so stored flags
                // 0 reach the callee as 1.
                NpsFeedBackSurveyScreenKt.Header((StringData) this.dataOrState, (HeaderButtonData) this.headerOrAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                NpsFeedBackSurveyScreenKt.SubmitErrorModal((DSModal.State) this.dataOrState, (Function0) this.headerOrAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
