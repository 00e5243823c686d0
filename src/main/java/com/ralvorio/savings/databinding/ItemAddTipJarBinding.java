/*
 * Holds an add-tip-jar list item rooted in a CardView; two images and a title are passed to the
 * constructor, but only the card is kept for getRoot.
 */
package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemAddTipJarBinding implements ViewBinding {
    private final CardView rootView;


    private ItemAddTipJarBinding(CardView cardView, ImageView tipJarIcon, ImageView mDropDownIcon, TextView mTitleTextView) {
        this.rootView = cardView;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
