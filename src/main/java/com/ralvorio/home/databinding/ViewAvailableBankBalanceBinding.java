/*
 * Binds an available-bank-balance layout whose LinearLayout root contains a nested LinearLayout
 * container and six text views. bind() fetches the seven children in a fixed order and updates id
 * before each lookup. A null result breaks out of the labeled block to a NullPointerException that
 * names the missing view. On success bind() returns a binding that exposes all seven children as
 * public fields alongside the root.
 */
package com.ralvorio.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ViewAvailableBankBalanceBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * A child LinearLayout, distinct from rootView. Both have the same type, but rootView is the
   * view passed to bind(), while this one is found under its own ID.
   */
  public final LinearLayout balanceContainer;

  public final TextView labelText;

  public final TextView amountText;

  public final TextView detailText;

  public final TextView noteText;

  public final TextView footerText;

  public final TextView captionText;

  private ViewAvailableBankBalanceBinding(LinearLayout rootView, LinearLayout balanceContainer,
      TextView labelText, TextView amountText, TextView detailText, TextView noteText,
      TextView footerText, TextView captionText) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.labelText = labelText;
    this.amountText = amountText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.captionText = captionText;
  }

  public static ViewAvailableBankBalanceBinding bind(View rootView) {
    int id;
    missingId: {
      // The lookups run from the lowest ID to the highest. When several views are missing, the one
      // reported is the earliest in this sequence, not necessarily the only one missing.
      id = 2131361868;
      LinearLayout balanceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131361868);
      if (balanceContainer == null) {
        break missingId;
      }

      id = 2131361920;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, 2131361920);
      if (labelText == null) {
        break missingId;
      }

      id = 2131362020;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, 2131362020);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362024;
      TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, 2131362024);
      if (detailText == null) {
        break missingId;
      }

      id = 2131362040;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, 2131362040);
      if (noteText == null) {
        break missingId;
      }

      id = 2131362043;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, 2131362043);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362045;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, 2131362045);
      if (captionText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven children are found. A
      // different root type therefore fails with ClassCastException instead of the missing-view
      // error.
      return new ViewAvailableBankBalanceBinding((LinearLayout) rootView, balanceContainer,
          labelText, amountText, detailText, noteText, footerText, captionText);
    }
    // getResourceName maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
