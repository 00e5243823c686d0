/*
 * Wraps a list cell whose root is a CardView holding four text views and an image. The constructor
 * stores the card, which getRoot returns for the ViewBinding contract.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class BankAccountListCellBinding implements ViewBinding {
  private final CardView rootView;

    private BankAccountListCellBinding(CardView cardView, TextView textView, TextView textView2, TextView textView3, TextView textView4, ImageView imageView) {
    this.rootView = cardView;
    }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
