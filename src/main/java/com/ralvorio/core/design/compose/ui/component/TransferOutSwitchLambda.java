/*
 * Repeats one of two calls, TransferOutViewKt.g or TransferOutViewKt.a, with the same captured
 * TransferDetailComponentInput, choosing by contentId each time invoke runs.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransferOutSwitchLambda implements Function2 {
    /**
     * 0 picks the first branch; every other value, negative ones included, picks the default.
     */
    public final int contentId;
    public final TransferDetailComponentInput transferDetailInput;
    public final int changedFlags;

    /**
     * The constructor order is input, flags, id, unlike the field order.
     */
    public TransferOutSwitchLambda(TransferDetailComponentInput transferDetailComponentInput, int changedFlags, int contentId) {
        this.contentId = contentId;
        this.transferDetailInput = transferDetailComponentInput;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.contentId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both branches set the low bit on the same stored flags, so 0 becomes 1 either
                // way.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferOutViewKt.g(this.transferDetailInput, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TransferOutViewKt.a(this.transferDetailInput, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
