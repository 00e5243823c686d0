/*
 * Exposes FeedbackViewModel.onClose as a Function0 callback; every invoke calls onClose once and
 * returns Unit.INSTANCE.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose;

import com.ralvorio.support.zendesk.feedback.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackViewModelAction implements Function0 {
    public final int selector;
    public final FeedbackViewModel viewModel;

    public FeedbackViewModelAction(FeedbackViewModel feedbackViewModel, int i) {
        this.selector = i;
        this.viewModel = feedbackViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 and the default branch are identical, so any int gives the same result.
        switch (this.selector) {
            case 0:
                viewModel.onClose();
                return Unit.INSTANCE;
            default:
                viewModel.onClose();
                return Unit.INSTANCE;
        }
    }
}
