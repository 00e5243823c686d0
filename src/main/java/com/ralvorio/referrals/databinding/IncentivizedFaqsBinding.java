/*
 * Binds the three-entry FAQ block. bind casts the given view to LinearLayout and finds each
 * entry's container, arrow, content and title by ID beneath it. Each FAQ repeats the same four
 * views. Adding an entry means a new set of fields, new constructor parameters and new lookups in
 * bind, all in matching order.
 */
package com.ralvorio.referrals.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IncentivizedFaqsBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final LinearLayout faq1;

  public final ImageView faq1Arrow;

  public final TextView faq1Content;

  public final TextView faq1Title;

  public final LinearLayout faq2;

  public final ImageView faq2Arrow;

  public final TextView faq2Content;

  public final TextView faq2Title;

  public final LinearLayout faq3;

  public final ImageView faq3Arrow;

  public final TextView faq3Content;

  public final TextView faq3Title;

  /**
   * findViewById also checks the view it is called on, so this can be the root itself if the root
   * carries the faq_root ID.
   */
  public final LinearLayout faqRoot;

  /**
   * Parameters are positional and many share a type, so swapping two TextViews still compiles and
   * mislabels them; bind must pass them in exactly this order.
   */
  public IncentivizedFaqsBinding(LinearLayout rootView, LinearLayout faq1,
      ImageView faq1Arrow, TextView faq1Content, TextView faq1Title,
      LinearLayout faq2, ImageView faq2Arrow, TextView faq2Content,
      TextView faq2Title, LinearLayout faq3, ImageView faq3Arrow,
      TextView faq3Content, TextView faq3Title, LinearLayout faqRoot) {
    this.rootView = rootView;
    this.faq1 = faq1;
    this.faq1Arrow = faq1Arrow;
    this.faq1Content = faq1Content;
    this.faq1Title = faq1Title;
    this.faq2 = faq2;
    this.faq2Arrow = faq2Arrow;
    this.faq2Content = faq2Content;
    this.faq2Title = faq2Title;
    this.faq3 = faq3;
    this.faq3Arrow = faq3Arrow;
    this.faq3Content = faq3Content;
    this.faq3Title = faq3Title;
    this.faqRoot = faqRoot;
  }

  /**
   * rootView must be a LinearLayout or the cast throws ClassCastException. A null rootView passes
   * the cast and then throws NullPointerException on the first lookup. IDs missing from the layout
   * leave their fields null.
   */
  public static IncentivizedFaqsBinding bind(android.view.View rootView) {
    return new IncentivizedFaqsBinding((LinearLayout) rootView,
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_1),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_1_arrow),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_1_content),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_1_title),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_2),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_2_arrow),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_2_content),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_2_title),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_3),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_3_arrow),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_3_content),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_3_title),
        rootView.findViewById(com.ralvorio.referrals.R.id.faq_root));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
