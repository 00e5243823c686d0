/*
 * Binds a footer layout whose only required child is a BadgedButtonView under continue_button,
 * kept as continueButton next to the ConstraintLayout root.
 */
package com.ralvorio.cashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.cashout.R;
import com.ralvorio.cashout.lsfee.BadgedButtonView;
import androidx.viewbinding.ViewBindings;

public final class FragTransferOutFooterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgedButtonView continueButton;

  private FragTransferOutFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgedButtonView continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTransferOutFooterBinding bind(@NonNull View rootView) {

    int id;

    missingId: {
      // id is assigned inside the argument expression, before the lookup runs. That is also why
      // the compiler treats id as definitely assigned at the error path below.
      BadgedButtonView continueButton = (BadgedButtonView) ViewBindings.findChildViewById(rootView, id = R.id.continue_button);
      if (continueButton == null) {
        break missingId;
      }

      return new FragTransferOutFooterBinding((ConstraintLayout) rootView, continueButton);
    }
    // Reached only when continue_button is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
