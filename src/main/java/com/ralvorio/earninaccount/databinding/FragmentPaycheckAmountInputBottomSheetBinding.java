/*
 * Holds typed references to the views of the paycheck-amount bottom sheet, so callers reach them
 * as fields instead of repeated id lookups. bind() takes an already inflated root, casts it to
 * ConstraintLayout, finds each child by id and passes all ten views to the constructor, which
 * stores them in final fields. getRoot() returns that root for the ViewBinding contract.
 */
package com.ralvorio.earninaccount.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPaycheckAmountInputBottomSheetBinding implements ViewBinding {
  /**
   * The view given to bind(), kept so getRoot() can hand it to whatever shows this layout.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout banner;

  public final AlphaTouchImageView close;

  public final TextView info;

  public final ImageView paycheckRouterBannerIcon;

  public final TextView paycheckRouterBannerText;

  public final CTAButton primaryButton;

  public final TextView title;

  /**
   * Text entry for the amount; its TextInputLayout is held separately in the next field under its
   * own id.
   */
  public final TextInputEditText transferAmount;

  public final TextInputLayout transferAmountLayout;

  /**
   * Only stores references and changes no view, so it can also be called directly with views from
   * elsewhere.
   */
  public FragmentPaycheckAmountInputBottomSheetBinding(ConstraintLayout rootView,
      ConstraintLayout banner, AlphaTouchImageView close, TextView info,
      ImageView paycheckRouterBannerIcon, TextView paycheckRouterBannerText,
      CTAButton primaryButton, TextView title,
      TextInputEditText transferAmount, TextInputLayout transferAmountLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.close = close;
    this.info = info;
    this.paycheckRouterBannerIcon = paycheckRouterBannerIcon;
    this.paycheckRouterBannerText = paycheckRouterBannerText;
    this.primaryButton = primaryButton;
    this.title = title;
    this.transferAmount = transferAmount;
    this.transferAmountLayout = transferAmountLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  /** Looks up the views of R.layout.fragment_paycheck_amount_input_bottom_sheet by the ids named after the constructor's parameters. */
  public static FragmentPaycheckAmountInputBottomSheetBinding bind(android.view.View view) {
    // When an id is absent, findViewById returns null and casting null succeeds, so that field is
    // null with no error here. A view of a different class throws ClassCastException, and the root
    // cast fails the same way if the top view is not a ConstraintLayout.
    return new FragmentPaycheckAmountInputBottomSheetBinding((ConstraintLayout) view,
        (ConstraintLayout) view.findViewById(com.landemex.R.id.banner),
        (AlphaTouchImageView) view.findViewById(com.landemex.R.id.close),
        (TextView) view.findViewById(com.landemex.R.id.info),
        (ImageView) view.findViewById(com.landemex.R.id.paycheck_router_banner_icon),
        (TextView) view.findViewById(com.landemex.R.id.paycheck_router_banner_text),
        (CTAButton) view.findViewById(com.landemex.R.id.primary_button),
        (TextView) view.findViewById(com.landemex.R.id.title),
        (TextInputEditText) view.findViewById(com.landemex.R.id.transfer_amount),
        (TextInputLayout) view.findViewById(com.landemex.R.id.transfer_amount_layout));
  }
}
