/*
 * No-argument factory that returns a new mutable Compose state holding true, whatever the variant.
 * The state uses structural equality, so writing a value equal to the current one does not count
 * as a change.
 */
package com.ralvorio.creditmonitoring.credituse.compose;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class TrueStateSupplier implements Function0 {
    public final int variant;

    public TrueStateSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
