package com.ralvorio.settings.models;

import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.p;
import kotlin.jvm.functions.Function0;

/**
 * Kind picks the boundary: 0 reads window start dates, and any other value reads end dates.
 */
public final class RecoveryBoundaryDate implements Function0 {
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
                // to p.Y.
                ArrayList arrayList = new ArrayList();
                for (RecoveryWindow recoveryWindow : this.recovery.recoveryWindows) {
                    Date date = recoveryWindow.start;
                    if (date != null) {
                        arrayList.add(date);
                    }
                }
                return (Date) p.Y(arrayList);
            default:
                ArrayList arrayList2 = new ArrayList();
                for (RecoveryWindow recoveryWindow2 : this.recovery.recoveryWindows) {
                    Date date2 = recoveryWindow2.end;
                    if (date2 != null) {
                        arrayList2.add(date2);
                    }
                }
                return (Date) p.X(arrayList2);
        }
    }
}
