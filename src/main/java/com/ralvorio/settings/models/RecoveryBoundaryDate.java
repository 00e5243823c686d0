/*
 * Computes a boundary date across a Recovery's windows when invoked as a Function0: kind 0 gives
 * the earliest non-null window start, and any other kind gives the latest non-null window end.
 * Either branch returns null when no window supplies a date. The windows are read again on each
 * invoke, so the result follows the Recovery's current list.
 */
package com.ralvorio.settings.models;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RecoveryBoundaryDate implements Function0 {
    /**
     * Chooses the branch in invoke; only 0 has its own case, and every other value falls through
     * to the end-date branch.
     */
    public final int kind;
    public final Recovery recovery;

    public RecoveryBoundaryDate(Recovery recovery, int i) {
        this.kind = i;
        this.recovery = recovery;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Windows with a null start are skipped, so with none left an empty list is passed
                // to minOrNull.
                ArrayList<Date> arrayList = new ArrayList<>();
                for (RecoveryWindow recoveryWindow : this.recovery.getRecoveryWindows()) {
                    Date date = recoveryWindow.getStart();
                    if (date != null) {
                        arrayList.add(date);
                    }
                }
                return CollectionsKt.minOrNull(arrayList);
            // Works like case 0 but with end dates; maxOrNull returns null for an empty list, for
            // example when every window's end is null.
            default:
                ArrayList<Date> arrayList2 = new ArrayList<>();
                for (RecoveryWindow recoveryWindow2 : this.recovery.getRecoveryWindows()) {
                    Date date2 = recoveryWindow2.getEnd();
                    if (date2 != null) {
                        arrayList2.add(date2);
                    }
                }
                return CollectionsKt.maxOrNull(arrayList2);
        }
    }
}
