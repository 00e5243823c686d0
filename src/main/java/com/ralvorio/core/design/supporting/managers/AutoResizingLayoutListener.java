/*
 * Implements k0 and keeps the AutoResizingLinearLayoutManager it is given in a public final field.
 */
package com.ralvorio.core.design.supporting.managers;

import androidx.recyclerview.widget.k0;

public final class AutoResizingLayoutListener implements k0 {

    public final AutoResizingLinearLayoutManager layoutManager;

    public AutoResizingLayoutListener(AutoResizingLinearLayoutManager autoResizingLinearLayoutManager) {
        this.layoutManager = autoResizingLinearLayoutManager;
    }
}
