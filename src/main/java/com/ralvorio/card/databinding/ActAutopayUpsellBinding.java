/*
 * Declares a ViewBinding type for a layout with a ConstraintLayout root, a FrameLayout fragment
 * container and a ComposeView.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActAutopayUpsellBinding implements ViewBinding {
  /**
   * Takes these views as parameters but keeps none of them in fields.
   */
  private ActAutopayUpsellBinding(ConstraintLayout rootView, FrameLayout fragmentContainer,
      ComposeView autopayUpsellComposeView) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
