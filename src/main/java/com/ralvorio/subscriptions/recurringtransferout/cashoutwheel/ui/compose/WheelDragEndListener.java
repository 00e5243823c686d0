/*
 * Callback that ignores its single argument, may start a coroutine on the stored scope, then calls
 * h() on the stored event handler. The coroutine launches only when $animatable.e() returns true,
 * and it receives the animatable. h() runs in both cases, right after the launch is requested,
 * since launch returns without waiting for the coroutine to finish.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose;

import androidx.compose.animation.core.e;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WheelDragEndListener implements Function1 {
    public final e $animatable;
    public final com.optimizely.ab.android.event_handler.a $eventHandler;
    public final CoroutineScope $scope;

    public WheelDragEndListener(e animatable, CoroutineScope scope, com.optimizely.ab.android.event_handler.a eventHandler) {
        this.$animatable = animatable;
        this.$scope = scope;
        this.$eventHandler = eventHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.$animatable.e()) {
            BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraggableNumberWheelKt$DraggableNumberedWheel$6$1$1$1(this.$animatable, null));
        }
        this.$eventHandler.h();
        return Unit.INSTANCE;
    }
}
