/*
 * Binds the fee-information layout and exposes only its dismiss button. bind still requires title
 * text, an image and message text to be present under the ConstraintLayout root. Each lookup runs
 * in order, and the first absent ID throws a NullPointerException naming that resource.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import io.smooch.ui.R;

public final class FragLsFeeInformationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton dismissButton;

  /**
   * closeButton is stored under the name dismissButton.
   */
  private FragLsFeeInformationBinding(ConstraintLayout rootView, TextView titleText,
      ImageButton closeButton, ImageView imageView, TextView messageText) {
    this.rootView = rootView;
    this.dismissButton = closeButton;
  }

  public static FragLsFeeInformationBinding bind(View view) {
    int id;
    missingId: {
      id = 2131362077;
      TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362077);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362525;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362525);
      if (closeButton == null) {
        break missingId;
      }

      // The image ID comes from an R class imported from another package, not a literal. Renaming
      // that resource there changes which child this lookup finds.
      id = R.id.image;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
      if (imageView == null) {
        break missingId;
      }

      id = 2131364091;
      TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
      if (messageText == null) {
        break missingId;
      }

      return new FragLsFeeInformationBinding((ConstraintLayout) view, titleText, closeButton, imageView, messageText);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
