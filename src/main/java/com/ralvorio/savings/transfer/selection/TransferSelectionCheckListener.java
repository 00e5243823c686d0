/*
 * A checked-change listener shared by two uses, chosen by mode. Mode 0 reports the tip jar behind
 * a row of the transfer adapter when that row becomes checked. Any other mode passes the event on
 * to hc.a together with the stored target and extra. Both target and extra are stored untyped and
 * cast only when an event arrives, so a mismatch between the mode and those objects fails with
 * ClassCastException on the first event, not at construction.
 */
package com.ralvorio.savings.transfer.selection;

import android.widget.CompoundButton;

import com.ralvorio.savings.models.TipJar;
import com.plaid.internal.hc;

public final class TransferSelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects the shared behaviour: 0 picks a tip jar in the transfer adapter, others delegate to hc
    public final int mode;
    public final Object target;
    public final Object extra;

    public TransferSelectionCheckListener(int mode, Object target, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            case 0:
                // In mode 0, unchecking a row does nothing; only a change to checked can select a
                // jar.
                if (isChecked) {
                    TransferAdapter transferAdapter = (TransferAdapter) this.target;
                    TransferAdapter.ViewHolder holder = (TransferAdapter.ViewHolder) this.extra;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    TipJar tipJar = null;
                    // -1 is RecyclerView's NO_POSITION, returned when the holder currently has no
                    // adapter position. Indexing the list with it would throw, so that case is
                    // skipped.
                    if (bindingAdapterPosition != -1) {
                        Object item = transferAdapter.getCurrentList().get(bindingAdapterPosition);
                        // A row whose item is not a TipJar leaves tipJar null, so onJarSelected is
                        // not called for it.
                        if (item instanceof TipJar) {
                            tipJar = (TipJar) item;
                        }
                    }
                    if (tipJar != null) {
                        transferAdapter.onJarSelected.invoke(tipJar);
                        return;
                    }
                    return;
                }
                return;
            default:
                hc.a((hc) this.target, (CompoundButton.OnCheckedChangeListener) this.extra, buttonView, isChecked);
                return;
        }
    }
}
