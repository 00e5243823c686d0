/*
 * Declares a ViewBinding type for a layout with a ConstraintLayout root, a FrameLayout fragment
 * container and one ComposeView.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActPaycheckRouterSetupFlowBinding implements ViewBinding {
  /**
   * The parameters are accepted but not stored in fields.
   */
  private ActPaycheckRouterSetupFlowBinding(ConstraintLayout rootView,
      FrameLayout fragmentContainer, ComposeView paycheckRouterSetupFlowComposeView) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
