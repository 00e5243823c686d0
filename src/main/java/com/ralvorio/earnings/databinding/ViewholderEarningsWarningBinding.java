/*
 * Binds an earnings warning card whose root must be a CardView. bind searches beneath the root for
 * two image views, a message and a title, and stores all four as public fields. The public
 * constructor also allows building the binding from views already in hand, without bind's presence
 * checks.
 */
package com.ralvorio.earnings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.appboy.R;
import androidx.viewbinding.ViewBindings;

public final class ViewholderEarningsWarningBinding implements ViewBinding {
  /**
   * The root is typed as CardView, unlike the root in the other bindings here, so getRoot returns
   * a CardView.
   */
  private final CardView rootView;

  public final ImageView warningIcon;

  public final ImageView icon;

  public final TextView message;

  public final TextView title;

  public ViewholderEarningsWarningBinding(CardView rootView, ImageView warningIcon,
      ImageView icon, TextView message, TextView title) {
    this.rootView = rootView;
    this.warningIcon = warningIcon;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ViewholderEarningsWarningBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362234;
      ImageView warningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // The message uses the same literal id that ViewholderEarningsHeaderBinding uses for its
      // label, and it resolves within this root only.
      id = 2131363880;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a CardView can pass every search and then fail on this cast with
      // ClassCastException.
      return new ViewholderEarningsWarningBinding((CardView) rootView, warningIcon, icon, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
