/*
 * Turns an inflated custom-tip sheet into typed references to a confirm button, two text views, a
 * text input layout and an image button under a ConstraintLayout root. The static bind looks each
 * child up by ID in a fixed order, storing the ID it is about to look for. At the first null it
 * breaks out of the labeled block, and the shared tail names that ID in the exception. The private
 * constructor is reached only after every lookup succeeds, so each public field of a returned
 * binding is non-null.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import com.ralvorio.core.design.widgets.CTAButton;
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout;
import androidx.viewbinding.ViewBindings;

public final class FragCustomTipSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CTAButton confirmButton;

  public final TextView tipAmountText;

  public final RalvorioTextInputLayout customTipInput;

  public final ImageButton closeButton;

  public final TextView titleText;

  private FragCustomTipSheetBinding(ConstraintLayout rootView, CTAButton confirmButton,
      TextView tipAmountText, RalvorioTextInputLayout customTipInput, ImageButton closeButton,
      TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.tipAmountText = tipAmountText;
    this.customTipInput = customTipInput;
    this.closeButton = closeButton;
    this.titleText = titleText;
  }

  /**
   * ViewBindings.findChildViewById searches below the given view, not the view itself, and returns
   * null when the view is not a ViewGroup. Passing a leaf view therefore fails on the first ID and
   * reports that one.
   */
  public static FragCustomTipSheetBinding bind(View view) {
    int id;
    missingId: {
      id = 2131361947;
      CTAButton confirmButton = (CTAButton) ViewBindings.findChildViewById(view, 2131361947);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362077;
      TextView tipAmountText = (TextView) ViewBindings.findChildViewById(view, 2131362077);
      if (tipAmountText == null) {
        break missingId;
      }

      id = 2131362469;
      RalvorioTextInputLayout customTipInput = (RalvorioTextInputLayout) ViewBindings.findChildViewById(view, 2131362469);
      if (customTipInput == null) {
        break missingId;
      }

      id = 2131362525;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362525);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.title);
      if (titleText == null) {
        break missingId;
      }

      return new FragCustomTipSheetBinding((ConstraintLayout) view, confirmButton, tipAmountText, customTipInput, closeButton, titleText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
