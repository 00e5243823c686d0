/*
 * Binds the fee-agreement dialog layout: a close icon, an accept button, and title and body text
 * under a ConstraintLayout root. bind also requires a NestedScrollView child, so a layout without
 * one fails even though no field exposes it. Lookups run in a fixed order, and the first missing
 * ID is reported by resource name in a NullPointerException.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.ui.widgets.AlphaTouchImageView;
import androidx.viewbinding.ViewBindings;

public final class FragLsFeeAgreementDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AlphaTouchImageView close;

  public final CTAButton lsFeeAgreementButton;

  public final TextView agreementTitleText;

  public final TextView agreementBodyText;

  /**
   * Parameters map to fields by position, so closeIcon becomes close and acceptButton becomes
   * lsFeeAgreementButton.
   */
  private FragLsFeeAgreementDialogBinding(ConstraintLayout rootView, AlphaTouchImageView closeIcon,
      CTAButton acceptButton, TextView agreementTitleText, TextView agreementBodyText,
      NestedScrollView scrollView) {
    this.rootView = rootView;
    this.close = closeIcon;
    this.lsFeeAgreementButton = acceptButton;
    this.agreementTitleText = agreementTitleText;
    this.agreementBodyText = agreementBodyText;
  }

  public static FragLsFeeAgreementDialogBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362267;
      AlphaTouchImageView closeIcon = (AlphaTouchImageView) ViewBindings.findChildViewById(view, 2131362267);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131363158;
      CTAButton acceptButton = (CTAButton) ViewBindings.findChildViewById(view, 2131363158);
      if (acceptButton == null) {
        break missingId;
      }

      id = 2131363159;
      TextView agreementTitleText = (TextView) ViewBindings.findChildViewById(view, 2131363159);
      if (agreementTitleText == null) {
        break missingId;
      }

      id = 2131363160;
      TextView agreementBodyText = (TextView) ViewBindings.findChildViewById(view, 2131363160);
      if (agreementBodyText == null) {
        break missingId;
      }

      // This lookup runs last. A child with this ID that is not a NestedScrollView throws
      // ClassCastException here rather than the missing-view error.
      id = 2131363718;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131363718);
      if (scrollView == null) {
        break missingId;
      }

      return new FragLsFeeAgreementDialogBinding((ConstraintLayout) view, closeIcon, acceptButton, agreementTitleText, agreementBodyText, scrollView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
