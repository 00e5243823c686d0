/*
 * Applies one transform gesture to the statement preview. It multiplies the stored zoom by the
 * gesture's factor, updates the stored offset from the pan, and clamps that offset against the
 * measured size so the scaled content stays within bounds.
 */
package com.ralvorio.statements.fragments.compose;

import androidx.compose.runtime.e0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k1;
import androidx.compose.runtime.m0;
import androidx.compose.ui.unit.l;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class PreviewZoomPanHandler implements Function4 {
    public final e0 scaleState;
    public final MutableState offsetState;
    public final MutableState sizeState;

    public PreviewZoomPanHandler(e0 scaleState, MutableState offsetState, MutableState sizeState) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.geometry.a centroid = (androidx.compose.ui.geometry.a) obj;
        androidx.compose.ui.geometry.a pan = (androidx.compose.ui.geometry.a) obj2;
        float floatValue = ((Float) obj3).floatValue();
        ((Float) obj4).getClass();
        // The scale is written first, so the pan factor and the offset limits below all use the
        // new scale. coerceIn clamps the product with 1.0 and 3.0.
        m0 scale = (m0) this.scaleState;
        // For example, a scale of 2.5 and a factor of 1.5 give 3.75, which is stored as 3.0.
        scale.l(RangesKt.coerceIn(scale.k() * floatValue, 1.0f, 3.0f));
        MutableState offset = this.offsetState;
        long h = androidx.compose.ui.geometry.a.h(((androidx.compose.ui.geometry.a) offset.getValue()).a,
                androidx.compose.ui.geometry.a.i(pan.a, scale.k()));
        k1 size = this.sizeState;
        // The size state packs the width in the upper 32 bits and the height in the lower 32.
        float width = (int) (((l) size.getValue()).a >> 32);
        float k = scale.k();
        float one = 1;
        // Half the extra width the zoom adds: at scale 2 and width 1000 the limit is 500, so x
        // stays within -500..500. At scale 1 the limit is 0, so the offset returns to zero.
        float maxX = (k - one) * width / 2.0f;
        float height = (int) (((l) size.getValue()).a & 4294967295L);
        float maxY = (scale.k() - one) * height / 2.0f;
        float clampedX = RangesKt.coerceIn(Float.intBitsToFloat((int) (h >> 32)), -maxX, maxX);
        float clampedY = RangesKt.coerceIn(Float.intBitsToFloat((int) (h & 4294967295L)), -maxY, maxY);
        long xBits = Float.floatToRawIntBits(clampedX);
        // Masking y keeps its sign bits from overwriting x when the two raw float bit patterns are
        // packed into one long.
        long packed = Float.floatToRawIntBits(clampedY) & 4294967295L | xBits << 32;
        offset.setValue(new androidx.compose.ui.geometry.a(packed));
        return Unit.INSTANCE;
    }
}
