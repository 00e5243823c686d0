/*
 * Click handler for an affiliate bank row. It looks up the adapter item at the holder's current
 * position. When that item is a bank entry with a non-null bank, it hands the bank to the
 * adapter's onBankClick callback; otherwise the click does nothing.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters;

import android.view.View;

import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBank;

public final class AffiliateBankClickListener implements View.OnClickListener {
  public final AffiliateBankAdapter.AffiliateBankViewHolder viewHolder;

  public final AffiliateBankAdapter adapter;

  public AffiliateBankClickListener(AffiliateBankAdapter.AffiliateBankViewHolder viewHolder,
      AffiliateBankAdapter adapter) {
    this.viewHolder = viewHolder;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View view) {
    int viewType = AffiliateBankAdapter.VIEW_TYPE_BANK;
    int bindingAdapterPosition = this.viewHolder.getBindingAdapterPosition();
    AffiliateBankAdapter adapter = this.adapter;
    AffiliateBankAdapterItem.Bank bank = null;
    Object item = null;
    // -1 means the holder is not bound to a position.
    if (bindingAdapterPosition != -1) {
      Object current = adapter.getItem(bindingAdapterPosition);
      // Rows of any other item type leave item null, so clicks on them are ignored.
      if (current instanceof AffiliateBankAdapterItem.Bank) {
        item = current;
      }
      bank = (AffiliateBankAdapterItem.Bank) item;
      item = bank;
    }
    // A non-null item here is the same object as bank, so bank.getBank() is called only on a real
    // Bank entry.
    if (item != null) {
      AffiliateBank affiliateBank = bank.getBank();
      if (affiliateBank != null) {
        adapter.onBankClick.invoke(affiliateBank);
      }
    }
  }
}
