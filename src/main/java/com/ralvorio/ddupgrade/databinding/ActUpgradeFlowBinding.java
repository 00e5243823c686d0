/*
 * Keeps a ConstraintLayout as a view binding's root, with a ComposeView among its constructor
 * arguments; getRoot returns the stored root, the same instance on every call.
 */
package com.ralvorio.ddupgrade.databinding;

import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActUpgradeFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActUpgradeFlowBinding(ConstraintLayout rootView, FrameLayout contentContainer,
      ComposeView upgradeFlowCompose) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
