/*
 * Wraps ExplainerV2ScreenKt.Preview as a Function2 of Composer and Integer. The Integer is only
 * null-checked, and Preview gets updateChangedFlags(1) first and the composer second.
 */
package com.ralvorio.onboarding.card.shared.v2.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerV2PreviewLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ExplainerV2ScreenKt.Preview(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
