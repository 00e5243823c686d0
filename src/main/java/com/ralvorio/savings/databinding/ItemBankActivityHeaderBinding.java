/*
 * Wraps a bank activity header item rooted in a CardView; the constructor takes six TextViews for
 * a title, a total and breakdown figures, but keeps only the card for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemBankActivityHeaderBinding implements ViewBinding {
    private final CardView rootView;


    private ItemBankActivityHeaderBinding(CardView cardView, TextView mHeaderTitle, TextView mHeaderBreakdownTitle, TextView mHeaderTotal, TextView mHeaderBreakdownPrincipal, TextView mHeaderBreakdownInterest, TextView mHeaderBreakdownLostInterest) {
        this.rootView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
