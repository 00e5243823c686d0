/*
 * Turns a one-argument callback into a coroutine launch. Each call builds a fresh learn-more block
 * around the captured ScrollState and starts it in the captured scope. It then returns Unit at
 * once, without waiting for the block to finish.
 */
package com.ralvorio.maxes.employerboost.ui.compose;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLaunchLambda implements Function1 {
    public final CoroutineScope scope;
    public final ScrollState scrollState;

    public CoroutineLaunchLambda(CoroutineScope scope, ScrollState scrollState) {
        this.scope = scope;
        this.scrollState = scrollState;
    }

    /**
     * Casts the argument to Boolean and null-checks it, so a null or non-Boolean argument throws
     * before anything launches. Apart from that check, the Boolean value is ignored.
     */
    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).getClass();
        EmployerBoostLearnMoreScreenKt$EmployerBoostLearnMoreScreen$1$3$1$1 launchBlock = new EmployerBoostLearnMoreScreenKt$EmployerBoostLearnMoreScreen$1$3$1$1(this.scrollState, null);
        // Launches the block in the captured scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchBlock);
        return Unit.INSTANCE;
    }
}
