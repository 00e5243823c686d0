/*
 * Wraps a tip jar list item rooted in a CardView; the constructor takes two images and two text
 * views and keeps only the card, which getRoot returns.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemTipJarBinding implements ViewBinding {
    private final CardView rootView;


    private ItemTipJarBinding(CardView cardView, ImageView logoView, ImageView externalLinkIcon, TextView tvTip, TextView tvBalance) {
        this.rootView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
