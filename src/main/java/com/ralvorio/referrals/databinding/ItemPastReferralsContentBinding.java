package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemPastReferralsContentBinding implements ViewBinding {

    /**
     * None of the five views passed in is kept, and the binding exposes no fields.
     */
    private ItemPastReferralsContentBinding(CardView cardView, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
    }
}
