/*
 * Binds the no-funds bottom sheet: title and message text, an illustration image and a dismiss
 * button under a ConstraintLayout root. It fails on the first missing child and names that child's
 * resource.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragNoFundsAvailableBottomSheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView titleText;

  public final ImageView illustrationImage;

  public final TextView messageText;

  public final Button dismissButton;

  private FragNoFundsAvailableBottomSheetBinding(ConstraintLayout rootView, TextView titleText,
      ImageView illustrationImage, TextView messageText, Button dismissButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.illustrationImage = illustrationImage;
    this.messageText = messageText;
    this.dismissButton = dismissButton;
  }

  public static FragNoFundsAvailableBottomSheetBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362079;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362079);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362525;
      // Other layouts in this package cast this same ID to ImageButton, while here it is an
      // ImageView. Since ImageButton extends ImageView, either widget satisfies this cast.
      ImageView illustrationImage = (ImageView) ViewBindings.findChildViewById(view, 2131362525);
      if (illustrationImage == null) {
        break missingId;
      }

      id = 2131362841;
      TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131362841);
      if (messageText == null) {
        break missingId;
      }

      // Unlike the other IDs, this one comes from the module's own R class. The lookup reuses id,
      // so the recorded and searched values cannot drift apart.
      id = com.ralvorio.cashout.R.id.dismiss_button;
      Button dismissButton = (Button) ViewBindings.findChildViewById(view, id);
      if (dismissButton == null) {
        break missingId;
      }

      return new FragNoFundsAvailableBottomSheetBinding((ConstraintLayout) view, titleText, illustrationImage, messageText, dismissButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
