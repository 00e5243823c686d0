/*
 * Holds the views of the second waitlist pager page, which combines the illustration of page one
 * with the maxIncreaseLearnMore text of page three. The constructor stores each argument in a
 * final field, and getRoot returns the ConstraintLayout root.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragWaitlistViewpagerTwoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView maxIncreaseLearnMore;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matters: illustration follows icon, and maxIncreaseLearnMore comes before
   * message. The five trailing TextView parameters accept one another's arguments, so a misordered
   * call compiles but attaches fields to the wrong views.
   */
  public FragWaitlistViewpagerTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView illustration,
      @NonNull TextView maxIncreaseLearnMore, @NonNull TextView message,
      @NonNull TextView subtitle, @NonNull TextView tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.illustration = illustration;
    this.maxIncreaseLearnMore = maxIncreaseLearnMore;
    this.message = message;
    this.subtitle = subtitle;
    this.tab = tab;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
