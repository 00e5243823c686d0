/*
 * Creates the playground's initial observable metadata state after touching its first composable
 * singleton holder.
 */
package com.ralvorio.design_system.playground;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class PlaygroundActivityPreviewSupplier implements Function0 {
    @Override
    public final Object invoke() {
        ComposableSingletons$PlaygroundActivityKt$1 composableSingletons$PlaygroundActivityKt$1 = ComposableSingletons$PlaygroundActivityKt$1.instance;
        // Every call builds a fresh state object. Under structural equality, a later write of an
        // equal PlaygroundMetadata does not count as a change.
        return SnapshotStateKt.mutableStateOf(new PlaygroundMetadata(null, null, 3, null), SnapshotStateKt.structuralEqualityPolicy());
    }
}
