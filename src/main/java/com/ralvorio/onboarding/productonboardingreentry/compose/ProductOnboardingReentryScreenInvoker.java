/*
 * A two-argument Compose callback that draws PageHeader with the supplied Composer and returns
 * Unit.INSTANCE.
 */
package com.ralvorio.onboarding.productonboardingreentry.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductOnboardingReentryScreenInvoker implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Casting throws if the first argument is not a Composer.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Incoming changed flags are ignored, so PageHeader always receives updateChangedFlags(1).
        // A null or non-Integer second argument has already thrown by this point.
        ProductOnboardingReentryScreenKt.PageHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
