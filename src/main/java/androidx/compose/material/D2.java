/*
 * Implements PaddingValues by passing all four getters on to a PaddingValues held in a snapshot
 * mutable state, so anything that reads padding through this object also reads that state. It
 * starts as an s0 of four zeros and uses structural equality, so storing an equal value is not
 * seen as a change.
 */
package androidx.compose.material;

import androidx.compose.foundation.layout.PaddingValues;

public final class D2 implements PaddingValues {
    public final androidx.compose.runtime.q0 a;

    public D2() {
        // The int 0 is widened to 0.0f, so all four arguments to s0 start at zero.
        float f = 0;
        this.a = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new androidx.compose.foundation.layout.s0(f, f, f, f), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override // androidx.compose.foundation.layout.PaddingValues
    public final float a() {
        // Each getter reads a.getValue() again, so if the stored value is replaced, the next call
        // sees it without a new D2 being built.
        return ((PaddingValues) this.a.getValue()).a();
    }

    @Override // androidx.compose.foundation.layout.PaddingValues
    public final float b(androidx.compose.ui.unit.m layoutDirection) {
        // The layout direction is passed through unchanged, so this class never picks a side based
        // on direction itself.
        return ((PaddingValues) this.a.getValue()).b(layoutDirection);
    }

    @Override // androidx.compose.foundation.layout.PaddingValues
    public final float c(androidx.compose.ui.unit.m layoutDirection) {
        return ((PaddingValues) this.a.getValue()).c(layoutDirection);
    }

    @Override // androidx.compose.foundation.layout.PaddingValues
    public final float d() {
        return ((PaddingValues) this.a.getValue()).d();
    }
}
