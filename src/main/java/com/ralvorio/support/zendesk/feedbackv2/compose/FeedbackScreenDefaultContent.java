/*
 * Renders FeedbackScreenKt.FeedbackScreenPreview as a Function2, casting the first argument to the
 * Composer and ignoring the second; the preview takes the flags before the composer.
 */
package com.ralvorio.support.zendesk.feedbackv2.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackScreenDefaultContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        FeedbackScreenKt.FeedbackScreenPreview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
