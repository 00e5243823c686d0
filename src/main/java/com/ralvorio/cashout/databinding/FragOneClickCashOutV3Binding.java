/*
 * Binds the one-click cash-out screen under a ConstraintLayout root: a badged cash-out button, a
 * confirm CTA button, a close button, amount and note text, and an icon. bind finds the six
 * children in a fixed order, recording each ID before its lookup, and throws a
 * NullPointerException naming the first one missing. Only a fully found set reaches the
 * constructor, so every public field of a returned binding is non-null.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.lsfee.BadgedButtonView;
import com.ralvorio.core.design.widgets.CTAButton;
import androidx.viewbinding.ViewBindings;

public final class FragOneClickCashOutV3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BadgedButtonView cashOutButton;

  public final CTAButton confirmButton;

  public final ImageButton closeButton;

  public final TextView amountText;

  public final ImageView iconImage;

  public final TextView noteText;

  private FragOneClickCashOutV3Binding(ConstraintLayout rootView, BadgedButtonView cashOutButton,
      CTAButton confirmButton, ImageButton closeButton, TextView amountText, ImageView iconImage,
      TextView noteText) {
    this.rootView = rootView;
    this.cashOutButton = cashOutButton;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.iconImage = iconImage;
    this.noteText = noteText;
  }

  public static FragOneClickCashOutV3Binding bind(View view) {
    int id;
    missingId: {
      // Other bindings in this package look this ID up too, each casting to its own type. Here it
      // must be a BadgedButtonView, or the cast throws ClassCastException.
      id = 2131362405;
      BadgedButtonView cashOutButton = (BadgedButtonView) ViewBindings.findChildViewById(view, 2131362405);
      if (cashOutButton == null) {
        break missingId;
      }

      id = 2131362499;
      CTAButton confirmButton = (CTAButton) ViewBindings.findChildViewById(view, 2131362499);
      if (confirmButton == null) {
        break missingId;
      }

      id = 2131362525;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362525);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131362842;
      TextView amountText = (TextView) ViewBindings.findChildViewById(view, 2131362842);
      if (amountText == null) {
        break missingId;
      }

      id = 2131362930;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, 2131362930);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131363878;
      TextView noteText = (TextView) ViewBindings.findChildViewById(view, 2131363878);
      if (noteText == null) {
        break missingId;
      }

      // The root is cast last. A view that is a ViewGroup but not a ConstraintLayout passes every
      // child lookup and then throws ClassCastException here.
      return new FragOneClickCashOutV3Binding((ConstraintLayout) view, cashOutButton, confirmButton, closeButton, amountText, iconImage, noteText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
