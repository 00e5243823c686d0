/*
 * Used as the dial's settle action. It computes the nearest step index from the float read through
 * animatable.d(), launches a coroutine in scope that takes the animatable and a target computed
 * for that index, and then hands the value at that index to onValueSelected. launch returns
 * without waiting, so onValueSelected runs while the launched coroutine may still be working. The
 * two classId branches do identical work and differ only in the coroutine class they start.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Snaps the dial to the closest step, animates to it and reports the selected value.
public final class NestTipDialScrollAction implements Function0 {
    public final int classId;
    public final androidx.compose.animation.core.e animatable;
    /**
     * Read at the index that closestStepIndex returns, so values.get throws
     * IndexOutOfBoundsException when the list is shorter than that index.
     */
    public final List values;
    public final int stepCount;
    public final float maxPosition;
    public final float minPosition;
    public final Function1 onValueSelected;
    public final CoroutineScope scope;

    public NestTipDialScrollAction(androidx.compose.animation.core.e animatable, List values, int stepCount, float maxPosition, float minPosition, Function1 onValueSelected, CoroutineScope scope, int classId) {
        this.classId = classId;
        this.animatable = animatable;
        this.values = values;
        this.stepCount = stepCount;
        this.maxPosition = maxPosition;
        this.minPosition = minPosition;
        this.onValueSelected = onValueSelected;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        androidx.compose.animation.core.e animatable = this.animatable;
        Function1 onValueSelected = this.onValueSelected;
        CoroutineScope scope = this.scope;
        List values = this.values;
        int stepCount = this.stepCount;
        switch (id) {
            case 0:
                int index = NestTipDialViewsKt.closestStepIndex(stepCount, (double) ((Number) animatable.d()).floatValue(), this.minPosition, this.maxPosition);
                // index is cast to float before the division, so index 2 with stepCount 4 gives
                // 0.5 rather than the integer result 0. stepCount 0 does not throw here, but it
                // yields NaN or Infinity.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NestTipDialViewsKt$NestTipDial$2$2$1$2$1$1(animatable, androidx.camera.core.impl.utils.f.a(this.maxPosition, this.minPosition, ((float) index) / ((float) stepCount), this.minPosition), null));
                // Runs right after launch returns, not after the coroutine finishes.
                onValueSelected.invoke(values.get(index));
                break;
            // Any classId other than 0 lands here.
            default:
                int otherIndex = NestTipDialViewsKt.closestStepIndex(stepCount, (double) ((Number) animatable.d()).floatValue(), this.minPosition, this.maxPosition);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NestTipDialViewsKt$NestTipDial$2$2$1$3$1$1(animatable, androidx.camera.core.impl.utils.f.a(this.maxPosition, this.minPosition, ((float) otherIndex) / ((float) stepCount), this.minPosition), null));
                onValueSelected.invoke(values.get(otherIndex));
                break;
        }
        return unit;
    }
}
