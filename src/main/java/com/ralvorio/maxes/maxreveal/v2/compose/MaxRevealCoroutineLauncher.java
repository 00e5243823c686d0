/*
 * Starts a coroutine in a given scope that acts on a shared step state, choosing by kind between
 * the final-step-reached handler and the continue-click handler. Invoking it returns immediately;
 * the step change happens later inside the launched coroutine, so the caller never waits on it.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MaxRevealCoroutineLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState stepState;

    public MaxRevealCoroutineLauncher(CoroutineScope scope, MutableState stepState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        MutableState stepState = this.stepState;
        // kind 0 handles reaching the final step, any other kind the continue click
        switch (this.kind) {
            // EmptyCoroutineContext adds nothing, so the coroutine runs with the scope's own
            // context and is cancelled along with that scope.
            case 0:
                // The returned Job is dropped, so only the scope can cancel this coroutine; null
                // fills the continuation slot of the suspend block's constructor.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxRevealV2ViewKt$MaxRevealV2$3$rememberedOnFinalStepReach$1$1$1(stepState, null));
                return unit;
            default:
                // Every kind other than 0 launches this block; both blocks receive the same
                // stepState, so whichever runs last sets the step.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxRevealV2ViewKt$MaxRevealV2$3$rememberedContinueClickHandler$1$1$1(stepState, null));
                return unit;
        }
    }
}
