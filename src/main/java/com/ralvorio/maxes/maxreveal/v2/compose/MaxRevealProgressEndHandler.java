/*
 * Acts when the progress animation has reached its end: it tells the state store the user watched
 * the progress animation, then launches a coroutine that updates the shared step state. If the
 * progress set lacks MoveToEnd, invoking it changes nothing. The store, the coroutine scope and
 * the step state are shared with the surrounding screen code, so this handler only signals and
 * schedules.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.q0;

import com.ralvorio.maxes.maxreveal.v2.MaxRevealAction;
import com.ralvorio.maxes.maxreveal.v2.MaxRevealState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MaxRevealProgressEndHandler implements Function0 {
    public final CoroutineScope scope;
    public final MaxRevealStateStore store;
    public final MutableState stepState;
    /**
     * Its value is read fresh on every invoke and cast to a Set, so the check always sees the
     * current progress entries.
     */
    public final q0 progressStates;

    public MaxRevealProgressEndHandler(MaxRevealStateStore store, CoroutineScope scope, q0 progressStates, MutableState stepState) {
        this.store = store;
        this.scope = scope;
        this.progressStates = progressStates;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke() {
        // Only once the progress animation has moved to its end
        if (((Set) this.progressStates.getValue()).contains(MaxRevealState.Progress.MoveToEnd)) {
            // The store dispatch runs synchronously before launch, so the action is already
            // recorded when the step coroutine starts in the scope.
            this.store.dispatch(MaxRevealAction.UserWatchedProgressAnim);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaxRevealV2ViewKt$MaxRevealV2$3$5$1$1(this.stepState, null));
        }
        return Unit.INSTANCE;
    }
}
