/*
 * Declares a ViewBinding type for a layout with a ConstraintLayout root, a FrameLayout fragment
 * container and two ComposeViews.
 */
package com.ralvorio.card.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActUpgradeFlowBinding implements ViewBinding {
  /**
   * The constructor receives all four views but assigns none of them.
   */
  private ActUpgradeFlowBinding(ConstraintLayout rootView, FrameLayout fragmentContainer,
      ComposeView upgradeFlowComposeView, ComposeView upgradeFlowOldComposeView) {
  }

  @Override
  public View getRoot() {
    return null;
  }
}
