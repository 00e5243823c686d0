package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemPastReferralsContentBinding implements ViewBinding {
  private final CardView rootView;


    /**
     * Only the first of the five views passed in is kept, as the root getRoot returns.
     */
    private ItemPastReferralsContentBinding(CardView cardView, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
    this.rootView = cardView;
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
