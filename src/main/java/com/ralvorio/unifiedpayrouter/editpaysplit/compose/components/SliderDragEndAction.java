/*
 * Ends a slider drag. Every call clears isDragging; only when total is positive does it snap total
 * times the fraction to a multiple of step, pass the snapped ratio back to fraction and send both
 * account shares, which sum to total.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import androidx.compose.runtime.e0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m0;

import kotlin.ranges.RangesKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderDragEndAction implements Function0 {

    public final MutableState isDragging;

    public final long total;

    public final long step;

    public final e0 fraction;

    public final String firstAccountId;

    public final String secondAccountId;

    public final Function1 onAllocationsChange;

    public SliderDragEndAction(MutableState g0Var, long j, long j2, e0 e0Var, String str, String str2, Function1 function1) {
        this.isDragging = g0Var;
        this.total = j;
        this.step = j2;
        this.fraction = e0Var;
        this.firstAccountId = str;
        this.secondAccountId = str2;
        this.onAllocationsChange = function1;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        this.isDragging.setValue(bool);
        long j = this.total;
        if (j > 0) {
            Object obj = this.fraction;
            // The scaled amount is truncated to whole units before snapping to the step.
            float scaled = (long) (((float) j) * ((m0) obj).k());
            long j2 = this.step;
            // Math.rint rounds halves to even. Example: total 1000, step 50, fraction 0.375 gives
            // 375, then 7.5, rounded to 8, so 400 and 600 are sent and 0.4 is passed back.
            long rounded = (long) (((float) Math.rint(scaled / j2)) * j2);
            // Needed when rounding overshoots: step 600 with fraction 1 gives 1200, which is
            // clamped to 1000.
            long clamped = RangesKt.coerceIn(rounded, 0L, j);
            ((m0) obj).l(RangesKt.coerceIn(((float) clamped) / ((float) j), 0.0f, 1.0f));
            this.onAllocationsChange.invoke(MapsKt.mapOf(new Pair[]{new Pair(this.firstAccountId, Long.valueOf(clamped)), new Pair(this.secondAccountId, Long.valueOf(j - clamped))}));
        }
        return Unit.INSTANCE;
    }
}
