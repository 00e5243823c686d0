/*
 * Holds the views of the third waitlist pager page: the shared card, icon and texts plus a
 * maxIncreaseLearnMore text, with no illustration view. The constructor only stores its arguments,
 * and getRoot returns the ConstraintLayout root.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragWaitlistViewpagerThreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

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
   * maxIncreaseLearnMore comes right after icon and before message. With five TextView parameters
   * in a row, a swap compiles silently and binds the wrong text.
   */
  public FragWaitlistViewpagerThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icon,
      @NonNull TextView maxIncreaseLearnMore, @NonNull TextView message,
      @NonNull TextView subtitle, @NonNull TextView tab, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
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
