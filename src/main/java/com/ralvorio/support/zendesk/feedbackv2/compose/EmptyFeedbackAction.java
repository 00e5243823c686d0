package com.ralvorio.support.zendesk.feedbackv2.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Use where a Function0 is required but nothing should happen. invoke always returns Unit.
 */
public final class EmptyFeedbackAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only loads the composable singleton; the action itself does nothing
        ComposableSingletons$FeedbackSuccessScreenKt$2 singleton = ComposableSingletons$FeedbackSuccessScreenKt$2.INSTANCE;
        return Unit.INSTANCE;
    }
}
