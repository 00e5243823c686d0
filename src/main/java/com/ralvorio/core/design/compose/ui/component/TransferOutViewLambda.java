/*
 * Repeats one of five TransferOutViewKt calls chosen by contentId, each given the same captured
 * TransferDetailComponentInput and the Composer passed to invoke. Only the chosen call runs, and
 * the object stays the same between invocations.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferOutViewLambda implements Function2 {
    /**
     * 0, 1, 2 and 3 map to e, c, f and d; any other value, 4 or -1 alike, reaches i.
     */
    public final int contentId;
    /**
     * Shared by every branch; each call receives this same reference.
     */
    public final TransferDetailComponentInput transferDetailInput;

    public TransferOutViewLambda(TransferDetailComponentInput transferDetailComponentInput, int changedFlags, int contentId) {
        this.contentId = contentId;
        this.transferDetailInput = transferDetailComponentInput;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.contentId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch passes updateChangedFlags(1), so the flag word handed over is the
                // same for all five branches.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransferOutViewKt.e(this.transferDetailInput, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransferOutViewKt.c(this.transferDetailInput, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransferOutViewKt.f(this.transferDetailInput, composer3, updatedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransferOutViewKt.d(this.transferDetailInput, composer4, updatedFlags4);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransferOutViewKt.i(this.transferDetailInput, composer5, updatedFlags5);
                return Unit.INSTANCE;
        }
    }
}
