/*
 * Wraps a call to FeedbackScreenKt.FeedbackScreen as a Function2 taking a Composer, holding the
 * view model, content slot and two actions captured at construction. Both selector branches make
 * the same call, so the selector does not change what is drawn.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.support.zendesk.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenComposable implements Function2 {
    public final int selector;
    public final FeedbackViewModel viewModel;
    public final Function2 content;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;

    /**
     * The stored references are passed unchanged to FeedbackScreen on every invoke, so each redraw
     * sees the same view model and actions.
     */
    public FeedbackScreenComposable(FeedbackViewModel viewModel, Function2 content, Function0 primaryAction, Function0 secondaryAction, int changed, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.content = content;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.selector) {
            case 0:
                // composerArg must be the Composer; changedArg is ignored.
                FeedbackScreenKt.FeedbackScreen(viewModel, content, primaryAction, secondaryAction, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any selector other than 0 reaches the same call as case 0.
            default:
                FeedbackScreenKt.FeedbackScreen(viewModel, content, primaryAction, secondaryAction, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
