/*
 * Handles one transform gesture step for a zoomable image by updating shared scale and offset
 * states, then calling onZoomEnd. Scale is multiplied by the gesture zoom and held between 1 and
 * 3. The new offset is then clamped so that in each axis it never exceeds half the extra size the
 * current scale adds.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.MutableState;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ImageZoomTransformHandler implements Function4 {
    public final Function0 $onZoomEnd;
    public final MutableState scale;
    public final MutableState offset;
    public final MutableState containerSize;

    public ImageZoomTransformHandler(Function0 function0, MutableState scaleState, MutableState offsetState, MutableState containerSizeState) {
        $onZoomEnd = function0;
        scale = scaleState;
        offset = offsetState;
        containerSize = containerSizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.geometry.a centroid = (androidx.compose.ui.geometry.a) obj;
        androidx.compose.ui.geometry.a pan = (androidx.compose.ui.geometry.a) obj2;
        float zoom = (Float) obj3;
        ((Float) obj4).floatValue();
        MutableState scaleState = this.scale;
        // Example: a scale of 2.5 with a zoom of 1.5 gives 3.75, which is stored as 3; a scale of
        // 1 with a zoom of 0.8 stays at 1. Scale is written before the offset so the bounds below
        // use the new value.
        scaleState.setValue(RangesKt.coerceIn(DirectDepositFormDownloadScreenKt.getScaleValue(scaleState) * zoom, 1.0f, 3.0f));
        MutableState offsetState = offset;
        // The result packs two floats into one long, with x in the upper 32 bits and y in the
        // lower, which is how the unpacking further down reads it.
        long newOffset = androidx.compose.ui.geometry.a.h(((androidx.compose.ui.geometry.a) offsetState.getValue()).a,
                androidx.compose.ui.geometry.a.i(pan.a, ((Number) scaleState.getValue()).floatValue()));
        // Keep the pan inside the area the zoomed image overflows the container by.
        float width = (int) (((androidx.compose.ui.unit.l) containerSize.getValue()).a >> 32);
        float scaleValue = ((Number) scaleState.getValue()).floatValue();
        float one = 1;
        // Example: a width of 1000 at scale 3 gives a maxX of 1000; at scale 1 the bound is 0 and
        // the pan is forced back to zero.
        float maxX = (scaleValue - one) * width / 2.0f;
        float height = (int) (((androidx.compose.ui.unit.l) containerSize.getValue()).a & 0xffffffffL);
        float maxY = (((Number) scaleState.getValue()).floatValue() - one) * height / 2.0f;
        // coerceIn throws when the lower bound is above the upper, so a negative container
        // dimension would fail here; a scale of at least 1 keeps the bounds valid otherwise.
        float clampedX = RangesKt.coerceIn(Float.intBitsToFloat((int) (newOffset >> 32)), -maxX, maxX);
        float clampedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (newOffset & 0xffffffffL)), -maxY, maxY);
        long xBits = Float.floatToRawIntBits(clampedX);
        // The y bits are masked because widening a negative int to long sign-extends it, which
        // would overwrite the x half.
        long packedOffset = Float.floatToRawIntBits(clampedY) & 0xffffffffL | xBits << 32;
        offsetState.setValue(new androidx.compose.ui.geometry.a(packedOffset));
        // Runs on every gesture step, after both states are written, not only when the gesture
        // stops.
        $onZoomEnd.invoke();
        return Unit.INSTANCE;
    }
}
