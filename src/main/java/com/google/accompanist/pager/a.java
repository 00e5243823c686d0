/*
 * Implements two callbacks that build results from an incoming value, keeping that value's first
 * component only when flag b is true and using 0.0f for the second component.
 */
package com.google.accompanist.pager;

import com.google.android.gms.internal.mlkit_vision_barcode.a7;
import com.google.android.gms.internal.mlkit_vision_barcode.i6;

import kotlin.coroutines.Continuation;

public final class a implements androidx.compose.ui.input.nestedscroll.a {
    /**
     * When false, both callbacks use 0.0f in place of the incoming component.
     */
    public final boolean b;

    public a(boolean b) {
        this.b = b;
    }

    /**
     * The first argument is ignored; when source is 2, i6.a gets either a component of offset (if
     * b) or 0.0f, followed by 0.0f.
     */
    @Override
    public final long Y(long ignoredOffset, long offset, int source) {
        // only source 2 yields a non-zero offset
        return source == 2 ? i6.a(this.b ? androidx.compose.ui.geometry.a.e(offset) : 0.0f, 0.0f) : 0;
    }

    /**
     * Ignores the first velocity and the continuation and returns directly without suspending;
     * only the second velocity's component is kept, and only when b is true.
     */
    @Override
    public final Object q(long ignoredVelocity, long velocity, Continuation continuation) {
        return new androidx.compose.ui.unit.q(a7.a(this.b ? androidx.compose.ui.unit.q.b(velocity) : 0.0f, 0.0f));
    }
}
