/*
 * Asks onMove to shift the item at index by one slot and always reports true. Variant 0 moves it
 * to index - 1; any other variant moves it to index + 1.
 */
package com.ralvorio.unifiedpayrouter.editpaysplit.compose.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexStepAction implements Function0<Boolean> {

    public final Function2 onMove;

    public final int index;
    public final int variant;

    public IndexStepAction(Function2 onMove, int index, int variant) {
        this.variant = variant;
        this.index = index;
        this.onMove = onMove;
    }

    @Override
    public final Boolean invoke() {
        switch (this.variant) {
            case 0:
                int i = this.index;
                // No bounds check happens here: index 0 with variant 0 passes (0, -1), so range
                // handling is left to onMove.
                this.onMove.invoke(Integer.valueOf(i), Integer.valueOf(i - 1));
                return Boolean.TRUE;
            default:
                int i2 = this.index;
                this.onMove.invoke(Integer.valueOf(i2), Integer.valueOf(i2 + 1));
                return Boolean.TRUE;
        }
    }
}
