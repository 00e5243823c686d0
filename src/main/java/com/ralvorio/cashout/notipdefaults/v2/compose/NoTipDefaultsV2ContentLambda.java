/*
 * Wraps a composable call so that Compose can run it again later. invoke takes a Composer and an
 * Integer, then calls NoTipDefaultScreen for variant 0 or NoTipDefaultContent for any other
 * variant. Both calls receive the stored state and event callback, plus flags derived from the
 * stored changed value.
 */
package com.ralvorio.cashout.notipdefaults.v2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NoTipDefaultsV2ContentLambda implements Function2 {
    public final int variant;
    public final NoTipDefaultsV2UiState state;
    public final Function1 onEvent;
    public final int changed;

    public NoTipDefaultsV2ContentLambda(NoTipDefaultsV2UiState state, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The stored flags are ORed with 1 and passed through updateChangedFlags before
                // reaching the composable. For example, a stored 4 becomes 5 before conversion.
                NoTipDefaultsViewV2Kt.NoTipDefaultScreen(this.state, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The default branch renders the inner content with the same state and callback.
                // Any variant other than 0, not just 1, lands here.
                NoTipDefaultsViewV2Kt.NoTipDefaultContent(this.state, this.onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
