/*
 * Creates a new Compose MutableState set to false with structural equality, so every invocation
 * hands back an independent state that starts false.
 */
package com.ralvorio.balanceshieldv4.autotransfersettings.ui.compose;

import kotlin.jvm.functions.Function0;

public final class BooleanStateProvider implements Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
