/*
 * Holds the arguments of one of three composable screens and calls that screen when Compose
 * invokes it with a Composer, choosing the screen by kind. Kind 0 calls VerificationScreen, kind 1
 * calls CashOutPropValueScreen, and any other value calls WorkAndEarningsInfoScreen. The shared
 * Object and Function fields mean different things for each kind, so each branch casts them to the
 * types its screen expects.
 */
package com.ralvorio.creditmonitoring.onboarding.verification.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.signupmotivator.CashOutPropValueViewState;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueScreenKt;
import com.ralvorio.settings.employer.SettingsEmployerState;
import com.ralvorio.settings.employer.v2.compose.WorkAndEarningsInfoScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.o;

public final class VerificationScreenLambda
        implements Function2 {

    /**
     * Used for kind 1 and above, where title carries the screen's view state and the Function0
     * slots carry callbacks; a kind of 0 here would send these callbacks to the String, List and
     * Map casts of the verification branch.
     */
    public VerificationScreenLambda(
            Object title,
            boolean isRetry,
            Function0 onCloseClicked,
            Function0 onSubmitClicked,
            Function0 description,
            Function0 submitButtonText,
            Function0 questions,
            Function0 selectedAnswers,
            Function onAnswerSelected,
            int $$changed,
            int kind
    ) {
        this.kind = kind;
        this.title = title;
        this.isRetry = isRetry;
        this.onCloseClicked = onCloseClicked;
        this.onSubmitClicked = onSubmitClicked;
        this.description = description;
        this.submitButtonText = submitButtonText;
        this.questions = questions;
        this.selectedAnswers = selectedAnswers;
        this.onAnswerSelected = onAnswerSelected;
        this.$$changed = $$changed;
    }

    /**
     * Verification-screen form: kind is fixed at 0, so invoke always takes the VerificationScreen
     * branch with these typed values.
     */
    public VerificationScreenLambda(
            String title,
            String description,
            List questions,
            Map selectedAnswers,
            boolean isRetry,
            String submitButtonText,
            o onAnswerSelected,
            Function0 onCloseClicked,
            Function0 onSubmitClicked,
            int $$changed
    ) {
        kind = 0;
        this.title = title;
        this.description = description;
        this.questions = questions;
        this.selectedAnswers = selectedAnswers;
        this.isRetry = isRetry;
        this.submitButtonText = submitButtonText;
        this.onAnswerSelected = onAnswerSelected;
        this.onCloseClicked = onCloseClicked;
        this.onSubmitClicked = onSubmitClicked;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // changedValue is never read; the flags come only from the stored $$changed.
        switch (kind) {
            case 0:
                // Sets the lowest bit of the captured $$changed before passing it through
                // updateChangedFlags; the Composer is the first invoke argument.
                VerificationViewsKt.VerificationScreen((String) title, (String) description, (List) questions, (Map) selectedAnswers, isRetry, (String) submitButtonText, (o) onAnswerSelected, onCloseClicked, onSubmitClicked, (Composer) composerValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            case 1:
                // For kind 1, onAnswerSelected is cast to Function0, while the default branch
                // casts it to Function1.
                CashOutPropValueScreenKt.CashOutPropValueScreen((CashOutPropValueViewState) title, isRetry, onCloseClicked, onSubmitClicked, (Function0) description, (Function0) submitButtonText, (Function0) questions, (Function0) selectedAnswers, (Function0) onAnswerSelected, (Composer) composerValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, negative values included.
                WorkAndEarningsInfoScreenKt.WorkAndEarningsInfoScreen((SettingsEmployerState) title, isRetry, onCloseClicked, onSubmitClicked, (Function0) description, (Function0) submitButtonText, (Function0) questions, (Function0) selectedAnswers, (Function1) onAnswerSelected, (Composer) composerValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the screen in invoke; it is 0 from the typed constructor and otherwise whatever the
     * caller passed.
     */
    public final int kind;
    public final Function0 onCloseClicked;
    public final Function onAnswerSelected;

    public final boolean isRetry;
    public final int $$changed;
    /**
     * Verification title for kind 0; for the other kinds, the screen's view state
     * (CashOutPropValueViewState or SettingsEmployerState).
     */
    public final Object title;
    public final Object description;
    public final Object questions;
    public final Object selectedAnswers;

    public final Object submitButtonText;
    public final Function0 onSubmitClicked;
}
