/*
 * Gives typed access to the paycheck router confirmation screen: a title and subtitle, three logos
 * with a down arrow, three step texts, the route amount, a disclosure with its checkbox, and a
 * primary button. bind() casts the given root to ConstraintLayout, finds the thirteen children by
 * id and passes them to the constructor, which stores them in final fields. getRoot() returns the
 * root for the ViewBinding contract.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;

public final class FragmentPaycheckRouterConfirmationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView disclosure;

  /**
   * The checkbox holds its own checked state; the binding neither reads it nor ties it to
   * primaryButton.
   */
  public final CheckBox disclosureCheckbox;

  public final ImageView downArrow;

  /**
   * logo1 to logo3 and step1Text to step3Text follow the same numbering, but only the ids in the
   * layout link them.
   */
  public final ImageView logo1;

  public final ImageView logo2;

  public final ImageView logo3;

  public final CTAButton primaryButton;

  /**
   * The text view for the route amount; the binding sets no text and does no formatting.
   */
  public final TextView routeAmount;

  public final TextView step1Text;

  public final TextView step2Text;

  public final TextView step3Text;

  public final TextView subTitle;

  public final TextView title;

  /**
   * Argument order must match the order bind() passes its lookups, because several parameters
   * share a type and a swap would still compile.
   */
  public FragmentPaycheckRouterConfirmationBinding(ConstraintLayout rootView,
      TextView disclosure, CheckBox disclosureCheckbox,
      ImageView downArrow, ImageView logo1, ImageView logo2,
      ImageView logo3, CTAButton primaryButton, TextView routeAmount,
      TextView step1Text, TextView step2Text, TextView step3Text,
      TextView subTitle, TextView title) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.disclosureCheckbox = disclosureCheckbox;
    this.downArrow = downArrow;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.primaryButton = primaryButton;
    this.routeAmount = routeAmount;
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

  /** Looks up the views of R.layout.fragment_paycheck_router_confirmation by the ids named after the constructor's parameters. */
  public static FragmentPaycheckRouterConfirmationBinding bind(android.view.View view) {
    // A missing id gives a null field with no error; a view of a different class throws
    // ClassCastException here.
    return new FragmentPaycheckRouterConfirmationBinding((ConstraintLayout) view,
        (TextView) view.findViewById(com.landemex.R.id.disclosure),
        (CheckBox) view.findViewById(com.landemex.R.id.disclosure_checkbox),
        (ImageView) view.findViewById(com.landemex.R.id.down_arrow),
        (ImageView) view.findViewById(com.landemex.R.id.logo1),
        (ImageView) view.findViewById(com.landemex.R.id.logo2),
        (ImageView) view.findViewById(com.landemex.R.id.logo3),
        (CTAButton) view.findViewById(com.landemex.R.id.primary_button),
        (TextView) view.findViewById(com.landemex.R.id.route_amount),
        (TextView) view.findViewById(com.landemex.R.id.step1_text),
        (TextView) view.findViewById(com.landemex.R.id.step2_text),
        (TextView) view.findViewById(com.landemex.R.id.step3_text),
        (TextView) view.findViewById(com.landemex.R.id.sub_title),
        (TextView) view.findViewById(com.landemex.R.id.title));
  }
}
