/*
 * Wraps a layout whose root is a ConstraintLayout and which also has a FrameLayout and a toolbar.
 * The constructor stores the root, which getRoot hands back as the ViewBinding contract requires.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvorio.core.design.widgets.RalvorioToolbar;

public final class ActivityBankConnectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    private ActivityBankConnectionBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, RalvorioToolbar ralvorioToolbar) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
