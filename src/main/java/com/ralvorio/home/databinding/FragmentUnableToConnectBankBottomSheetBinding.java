/*
 * Binds a bottom-sheet layout with a title text, primary and secondary CTA buttons, and a close
 * image. bind() finds the four children in order and records each ID before its lookup. The first
 * missing child breaks out of the labeled block and is named in a NullPointerException. Otherwise
 * bind() wraps the children in a binding.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;
import com.plaid.link.R;

public final class FragmentUnableToConnectBankBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton primaryButton;

  public final ImageView closeButton;

  public final CTAButton secondaryButton;

  private FragmentUnableToConnectBankBottomSheetBinding(ConstraintLayout rootView,
      TextView titleView, CTAButton primaryButton, ImageView closeButton,
      CTAButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.closeButton = closeButton;
    this.secondaryButton = secondaryButton;
  }

  public static FragmentUnableToConnectBankBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362080;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362080);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362226;
      CTAButton primaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, 2131362226);
      if (primaryButton == null) {
        break missingId;
      }

      // This ID comes from the imported R class while the other three are literal values. The
      // lookups still run in the same fixed order: title, primary, close, secondary.
      id = R.id.close_button;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close_button);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131363527;
      CTAButton secondaryButton = (CTAButton) ViewBindings.findChildViewById(rootView, 2131363527);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four children have been found. A
      // wrong root type gives a ClassCastException instead.
      return new FragmentUnableToConnectBankBottomSheetBinding((ConstraintLayout) rootView,
          titleView, primaryButton, closeButton, secondaryButton);
    }
    // Reached only through break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
