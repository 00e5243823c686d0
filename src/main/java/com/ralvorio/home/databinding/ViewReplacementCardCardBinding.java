/*
 * Holds direct references to the views of the replacement card layout; the constructor only stores
 * them, all marked non-null, and getRoot() returns the outer CardView for ViewBinding.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewReplacementCardCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A second CardView kept apart from rootView; getRoot() never returns it.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView details;

  @NonNull
  public final Button replacementAction;

  @NonNull
  public final ConstraintLayout replacementCardContainer;

  @NonNull
  public final View replacementDivider;

  @NonNull
  public final ImageView replacementIcon;

  public ViewReplacementCardCardBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull TextView details, @NonNull Button replacementAction,
      @NonNull ConstraintLayout replacementCardContainer, @NonNull View replacementDivider,
      @NonNull ImageView replacementIcon) {
    this.rootView = rootView;
    this.container = container;
    this.details = details;
    this.replacementAction = replacementAction;
    this.replacementCardContainer = replacementCardContainer;
    this.replacementDivider = replacementDivider;
    this.replacementIcon = replacementIcon;
  }

  /**
   * Returns rootView, not container, so anything that attaches this binding's root to a parent
   * attaches the outer card.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
