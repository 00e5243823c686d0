/*
 * Declares a ViewBinding type for a layout with a ConstraintLayout root, a FrameLayout container
 * and two ComposeViews.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActRalvorioCardPinSetupBinding implements ViewBinding {
  /**
   * Both ComposeViews are parameters, yet the constructor assigns none of its arguments.
   */
  private ActRalvorioCardPinSetupBinding(ConstraintLayout rootView,
      FrameLayout fragmentCardPinSetupContainer, ComposeView pinSetupComposeView,
      ComposeView pinSetupOldComposeView) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
