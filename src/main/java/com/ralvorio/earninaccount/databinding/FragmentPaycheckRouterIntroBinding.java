/*
 * Gives typed access to the paycheck router intro screen: a title, a subtitle, three logos with a
 * down arrow, three step texts, a disclosure and a primary button. bind() casts the given root to
 * ConstraintLayout, finds each of the eleven children by id and passes them to the constructor,
 * which keeps them in final fields. getRoot() returns that root.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaycheckRouterIntroBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Plain text view; any links or styling in the disclosure are set by code outside this binding.
   */
  public final TextView disclosure;

  public final ImageView downArrow;

  public final ImageView logo1;

  public final ImageView logo2;

  public final ImageView logo3;

  public final CTAButton primaryButton;

  public final TextView step1Text;

  public final TextView step2Text;

  public final TextView step3Text;

  public final TextView subTitle;

  public final TextView title;

  /**
   * Many parameters share ImageView or TextView, so a reordered call still compiles but puts views
   * in the wrong fields; keep it in step with bind().
   */
  public FragmentPaycheckRouterIntroBinding(ConstraintLayout rootView,
      TextView disclosure, ImageView downArrow, ImageView logo1,
      ImageView logo2, ImageView logo3, CTAButton primaryButton,
      TextView step1Text, TextView step2Text, TextView step3Text,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.downArrow = downArrow;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.primaryButton = primaryButton;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
    this.step3Text = step3Text;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the stored root unchanged.
    return rootView;
  }

  /** Looks up the views of R.layout.fragment_paycheck_router_intro by the ids named after the constructor's parameters. */
  public static FragmentPaycheckRouterIntroBinding bind(android.view.View view) {
    // A missing id leaves its field null, since null casts without error; a mismatched view class
    // throws ClassCastException here.
    return new FragmentPaycheckRouterIntroBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.disclosure),
        (ImageView) view.findViewById(com.landemex.R.id.down_arrow),
        (ImageView) view.findViewById(com.landemex.R.id.logo1),
        (ImageView) view.findViewById(com.landemex.R.id.logo2),
        (ImageView) view.findViewById(com.landemex.R.id.logo3),
        (CTAButton) view.findViewById(com.landemex.R.id.primary_button),
        (TextView) view.findViewById(com.landemex.R.id.step1_text),
        (TextView) view.findViewById(com.landemex.R.id.step2_text),
        (TextView) view.findViewById(com.landemex.R.id.step3_text),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
