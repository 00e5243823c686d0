/*
 * Replays a CloseAccountSurveyScreen call with the view model and two click callbacks captured at
 * construction. It has the shape of a Compose recompose-scope function that takes a Composer and a
 * changed-flags Integer. The kind field picks a switch branch, but both branches make the
 * identical call with identically computed flags, so every kind value behaves the same.
 */
package com.ralvorio.settings.closeaccount.survey.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CloseAccountSurveyScreenLambda implements Function2 {
    public final int kind;
    /**
     * Captured values are stored as given and reused on every invoke, so each recomposition sees
     * the same view model and callback instances.
     */
    public final CloseAccountSurveyViewModel $viewModel;
    public final Function0<Unit> $onContinueClick;
    public final Function0<Unit> $onBackClick;

    public CloseAccountSurveyScreenLambda(CloseAccountSurveyViewModel viewModel, Function0<Unit> onContinueClick, Function0<Unit> onBackClick, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$onContinueClick = onContinueClick;
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is only null-checked by the getClass call below, which throws
        // NullPointerException on null. Its value is never passed on, so the flags sent to the
        // screen do not depend on it.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // The last argument here is updateChangedFlags(1) in both branches. It never
                // depends on a captured field.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSurveyScreenKt.CloseAccountSurveyScreen(this.$viewModel, this.$onContinueClick, this.$onBackClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSurveyScreenKt.CloseAccountSurveyScreen(this.$viewModel, this.$onContinueClick, this.$onBackClick, composer, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
