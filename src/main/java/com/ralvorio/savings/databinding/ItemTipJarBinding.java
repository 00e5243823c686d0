package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.a;

public final class ItemTipJarBinding implements a {

    /**
     * The private constructor discards the card, both images and both texts.
     */
    private ItemTipJarBinding(CardView cardView, ImageView logoView, ImageView externalLinkIcon, TextView tvTip, TextView tvBalance) {
    }
}
