package com.ralvorio.settings.closeaccount.survey.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the view model and two callbacks for later recomposition. Every kind value calls
 * CloseAccountSurveyScreen with these same captured arguments.
 */
public final class CloseAccountSurveyScreenLambda implements Function2 {
    public final int kind;
    public final CloseAccountSurveyViewModel $viewModel;
    public final Function0<Unit> $onContinueClick;
    public final Function0<Unit> $onBackClick;

    public CloseAccountSurveyScreenLambda(CloseAccountSurveyViewModel closeAccountSurveyViewModel, Function0<Unit> function0, Function0<Unit> function02, int i, int i2) {
        this.kind = i2;
        this.$viewModel = closeAccountSurveyViewModel;
        this.$onContinueClick = function0;
        this.$onBackClick = function02;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0: {
                // The last argument here is c.G(1) in both branches. It never depends on a
                // captured field.
                int G = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSurveyViewModel closeAccountSurveyViewModel = this.$viewModel;
                Function0<Unit> function0 = this.$onContinueClick;
                Function0<Unit> function02 = this.$onBackClick;
                CloseAccountSurveyScreenKt.CloseAccountSurveyScreen(closeAccountSurveyViewModel, function0, function02, composer, G);
                return Unit.INSTANCE;
            }
            default: {
                int G2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CloseAccountSurveyViewModel closeAccountSurveyViewModel2 = this.$viewModel;
                Function0<Unit> function03 = this.$onContinueClick;
                Function0<Unit> function04 = this.$onBackClick;
                CloseAccountSurveyScreenKt.CloseAccountSurveyScreen(closeAccountSurveyViewModel2, function03, function04, composer, G2);
                return Unit.INSTANCE;
            }
        }
    }
}
