/*
 * No-argument callback that derives a velocity from the stored event handler and launches a
 * coroutine on the stored scope. It hands that coroutine the animatable, the velocity, the
 * animation spec and the start and end offsets fixed at construction. launch returns at once, so
 * invoke completes and returns Unit before the coroutine does its work.
 */
package com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose;

import androidx.compose.animation.core.A;
import androidx.compose.animation.core.e;
import androidx.compose.ui.unit.q;

import com.google.android.gms.internal.mlkit_vision_barcode.a7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WheelFlingAction implements Function0 {
    public final A $animationSpec;
    public final e $animatable;
    public final float $endOffset;
    public final com.optimizely.ab.android.event_handler.a $eventHandler;
    public final CoroutineScope $scope;
    public final float $startOffset;

    public WheelFlingAction(com.optimizely.ab.android.event_handler.a eventHandler, CoroutineScope scope, e animatable, A animationSpec, float startOffset, float endOffset) {
        this.$eventHandler = eventHandler;
        this.$scope = scope;
        this.$animatable = animatable;
        this.$animationSpec = animationSpec;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
    }

    @Override
    public final Object invoke() {
        // The result of q.c is negated and scaled by 5.0E-4, so 2000 becomes a velocity of -1.0
        // and -400 becomes 0.2. Both arguments passed to a7.a are Float.MAX_VALUE.
        float velocity = -q.c(this.$eventHandler.g(a7.a(Float.MAX_VALUE, Float.MAX_VALUE))) * 5.0E-4f;
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DraggableNumberWheelKt$DraggableNumberedWheel$6$1$2$1(this.$animatable, velocity, this.$animationSpec, this.$startOffset, this.$endOffset, null));
        return Unit.INSTANCE;
    }
}
