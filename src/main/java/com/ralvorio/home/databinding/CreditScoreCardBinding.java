/*
 * Binds a credit-score card layout whose root is a CardView holding one required ComposeView.
 * bind() casts the root, looks up the child by its ID, and either returns the binding or throws.
 */
package com.ralvorio.home.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CreditScoreCardBinding implements ViewBinding {
  public final CardView rootView;

  public final ComposeView composeView;

  /**
   * The second CardView argument is the same object that is passed as rootView, and it is not
   * stored.
   */
  private CreditScoreCardBinding(CardView rootView, CardView cardView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  public static CreditScoreCardBinding bind(View rootView) {
    CardView cardView = (CardView) rootView;
    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, 2131362457);
    // The exception names the missing view by the resource name from getResourceName rather than
    // by its numeric ID.
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(2131362457);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CreditScoreCardBinding(cardView, cardView, composeView);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
