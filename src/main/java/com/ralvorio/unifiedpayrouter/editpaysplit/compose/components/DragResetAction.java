/*
 * Resets a DragState by setting its dragged index to -1, which is below every list index, and its
 * offset to 0. The two branches are identical, so variant does not change the result.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragResetAction implements Function0 {
    public final int variant;

    public final DragState dragState;

    public DragResetAction(DragState dragState, int i) {
        this.variant = i;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both setters run on every call, whatever the current drag state holds.
                DragState dragState = this.dragState;
                dragState.setDraggedIndex(-1);
                dragState.setOffset(0.0f);
                return Unit.INSTANCE;
            default:
                DragState dragState2 = this.dragState;
                dragState2.setDraggedIndex(-1);
                dragState2.setOffset(0.0f);
                return Unit.INSTANCE;
        }
    }
}
