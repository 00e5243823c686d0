/*
 * Binds an ad card layout. The root must be a CardView, and its one required child, a FrameLayout
 * found by the content ID, becomes contentFrame. If that child is absent, bind() throws a
 * NullPointerException naming the ID.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class ViewAdCardBinding implements ViewBinding {
  public final CardView rootView;

  public final FrameLayout contentFrame;

  private ViewAdCardBinding(CardView rootView, CardView cardView, FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  public static ViewAdCardBinding bind(View rootView) {
    // The root is cast first, so a root that is not a CardView throws ClassCastException before
    // any child lookup.
    CardView cardView = (CardView) rootView;
    // R here is the io.smooch.ui resource class, so the lookup uses that library's content ID.
    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.content);
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewAdCardBinding(cardView, cardView, contentFrame);
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
