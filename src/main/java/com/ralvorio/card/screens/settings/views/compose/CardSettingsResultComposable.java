/*
 * Restarts either the card settings container or the subscription onboarding result layout, chosen
 * by num. Both branches receive the stored retry callback and content lambda. Both pass
 * updateChangedFlags(49) as the changed value, so the changedBits constructor argument is not kept
 * and has no effect.
 */
package com.ralvorio.card.screens.settings.views.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.subscription.onboarding.compose.SubscriptionOnboardingResultViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardSettingsResultComposable implements Function2 {
    // Selects which composable is re-invoked.
    public final int num;
    public final Function0 onRetry;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentCallback;

    public CardSettingsResultComposable(Function0 onRetry, androidx.compose.runtime.internal.ComposableLambdaImpl contentCallback, int changedBits, int num) {
        this.num = num;
        this.onRetry = onRetry;
        this.contentCallback = contentCallback;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The Int argument is unboxed and discarded; a value that is not an Integer throws
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // num 0 renders CardSettingsContainer; any other value, negative or above 0, falls to
        // SubscriptionOnboardingResultLayout.
        switch (num) {
            case 0: {
                Function0 onRetry = this.onRetry;
                androidx.compose.runtime.internal.ComposableLambdaImpl contentCallback = this.contentCallback;
                CardSettingsScreenKt.CardSettingsContainer(onRetry, contentCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            default: {
                SubscriptionOnboardingResultViewsKt.SubscriptionOnboardingResultLayout(onRetry, contentCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
