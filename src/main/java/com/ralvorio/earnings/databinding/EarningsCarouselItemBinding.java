/*
 * Binds a carousel item view: bind finds six children under the root in a fixed order and throws
 * if any of them is absent. It keeps five of them, plus the root, as public final fields. The card
 * view is looked up and required but not kept, so callers reach only the icon, the three text
 * views and the action button.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class EarningsCarouselItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView amount;

  @NonNull
  public final CTAButton actionButton;

  /**
   * The card argument is accepted and dropped; every other child is stored as given.
   */
  private EarningsCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull TextView amount, @NonNull CTAButton actionButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.amount = amount;
    this.actionButton = actionButton;
  }

  /**
   * The view passed in must already contain all six children, because bind only looks views up and
   * does not inflate anything.
   */
  @NonNull
  public static EarningsCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A failed lookup breaks out with id holding the value just tried; for instance, a missing
      // amount view leaves id at 2131362566 for the error message.
      id = 2131362169;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131362563;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362564;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131362565;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131362566;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = 2131363741;
      CTAButton actionButton = (CTAButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casting rootView requires the root to be a ConstraintLayout.
      return new EarningsCarouselItemBinding((ConstraintLayout) rootView, card, icon, title,
          subtitle, amount, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
