/*
 * Holds direct references to the views of one waitlist pager page, so code can reach them as
 * fields instead of searching the view hierarchy each time. The constructor stores each view it is
 * given, and getRoot hands back the ConstraintLayout that contains them.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragWaitlistViewpagerOneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tab;

  @NonNull
  public final TextView title;

  /**
   * Four parameters share the TextView type, so passing them in another order still compiles but
   * wires message, subtitle, tab and title to the wrong views.
   */
  public FragWaitlistViewpagerOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView illustration,
      @NonNull TextView message, @NonNull TextView subtitle, @NonNull TextView tab,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.illustration = illustration;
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
