/*
 * Holds the views of the waitlist qualify page: the same set as the other pager pages plus a
 * CTAButton. The static bind method finds each child of a root view by id and passes them to the
 * constructor, which stores them in final fields. getRoot then returns that same root.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragWaitlistViewpagerQualifyBinding implements ViewBinding {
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
   * Unlike the other page bindings, this view is the project's CTAButton widget, and bind casts
   * whatever view carries the id view_account_info_btn to that type.
   */
  @NonNull
  public final CTAButton viewAccountInfoBtn;

  public FragWaitlistViewpagerQualifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView icon, @NonNull ImageView illustration,
      @NonNull TextView message, @NonNull TextView subtitle, @NonNull TextView tab,
      @NonNull TextView title, @NonNull CTAButton viewAccountInfoBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.icon = icon;
    this.illustration = illustration;
    this.message = message;
    this.subtitle = subtitle;
    this.tab = tab;
    this.title = title;
    this.viewAccountInfoBtn = viewAccountInfoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Looks up the views of R.layout.frag_waitlist_viewpager_qualify by the ids named after the constructor's parameters. */
  public static FragWaitlistViewpagerQualifyBinding bind(android.view.View view) {
    // The root cast throws ClassCastException unless the view is a ConstraintLayout, and so does
    // any child whose id maps to another view type. An id that isn't found yields null, which goes
    // into the @NonNull field without a check.
    return new FragWaitlistViewpagerQualifyBinding((ConstraintLayout) view,
        (CardView) view.findViewById(com.landemex.R.id.card_view),
        (ImageView) view.findViewById(com.landemex.R.id.icon),
        (ImageView) view.findViewById(com.landemex.R.id.illustration),
        (TextView) view.findViewById(com.landemex.R.id.message),
        (TextView) view.findViewById(com.landemex.R.id.subtitle),
        (TextView) view.findViewById(com.landemex.R.id.tab),
        (TextView) view.findViewById(com.landemex.R.id.title),
        (CTAButton) view.findViewById(com.landemex.R.id.view_account_info_btn));
  }
}
