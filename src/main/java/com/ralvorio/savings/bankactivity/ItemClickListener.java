/*
 * Row click handler for the paginated bank activity list. It looks up the item under the clicked
 * view holder and, if that item is a FundTransfer, passes it to the adapter's cancel-click
 * callback.
 */
package com.ralvorio.savings.bankactivity;

import android.view.View;

import com.ralvorio.savings.models.FundTransfer;

public final class ItemClickListener implements View.OnClickListener {
    public final /* synthetic */ BankActivityPaginatedAdapter adapter;
    public final /* synthetic */ BankActivityPaginatedAdapter.ItemViewHolder holder;

    public /* synthetic */ ItemClickListener(BankActivityPaginatedAdapter.ItemViewHolder itemViewHolder, BankActivityPaginatedAdapter bankActivityPaginatedAdapter) {
        this.holder = itemViewHolder;
        this.adapter = bankActivityPaginatedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankActivityPaginatedAdapter.ItemViewHolder holder = this.holder;
        BankActivityPaginatedAdapter this$0 = this.adapter;
        int bindingAdapterPosition = holder.getBindingAdapterPosition();
        FundTransfer fundTransfer = null;
        // -1 is RecyclerView.NO_POSITION, which a holder reports when it is not bound to an
        // adapter position. In that case no lookup is made.
        if (bindingAdapterPosition != -1) {
            Object itemAt = this$0.getItemAt(bindingAdapterPosition);
            fundTransfer = itemAt instanceof FundTransfer ? (FundTransfer) itemAt : null;
        }
        // Unbound holders and items that are not FundTransfer stop here, so the callback only ever
        // receives a FundTransfer.
        if (fundTransfer == null) {
            return;
        }
        this$0.getCancelClickListener().invoke(fundTransfer);
    }
}
