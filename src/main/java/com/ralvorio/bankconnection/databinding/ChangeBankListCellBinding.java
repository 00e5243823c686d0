/*
 * Wraps a list cell rooted in a CardView with one text view and one image. The constructor keeps
 * the card, which getRoot returns for ViewBinding.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ChangeBankListCellBinding implements ViewBinding {
  private final CardView rootView;

    private ChangeBankListCellBinding(CardView cardView, TextView textView, ImageView imageView) {
    this.rootView = cardView;
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
