package com.ralvorio.savings.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.a;

public final class ItemAddTipJarBinding implements a {

    /**
     * The private constructor discards the card, both icons and the title.
     */
    private ItemAddTipJarBinding(CardView cardView, ImageView tipJarIcon, ImageView mDropDownIcon, TextView mTitleTextView) {
    }
}
