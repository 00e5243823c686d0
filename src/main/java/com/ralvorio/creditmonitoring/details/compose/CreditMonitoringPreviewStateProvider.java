/*
 * Function0 whose mode picks what it produces. Modes 0 to 2 read a stability value from a
 * composable-singletons class and return Unit, while mode 3 and above each return a new
 * MutableState set to true.
 */
package com.ralvorio.creditmonitoring.details.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreditMonitoringPreviewStateProvider implements Function0 {
    public final int mode;

    public CreditMonitoringPreviewStateProvider(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The value read is not used; the method still returns Unit.
                int toolTipStability = ComposableSingletons$CreditMonitoringToolTipKt$1.$stable;
                return unit;
            case 1:
                int errorViewStability = ComposableSingletons$CreditScoreDetailsErrorViewKt$2.$stable;
                return unit;
            case 2:
                int detailsViewStability = ComposableSingletons$CreditScoreDetailsViewKt$2.$stable;
                return unit;
            case 3:
                // Under structural equality, writing another true later counts as no change; each
                // call creates a separate state object.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
