/*
 * Wraps an inflated layout rooted in a ConstraintLayout. The private constructor stores that root,
 * which getRoot returns to satisfy the ViewBinding contract.
 */
package com.ralvorio.bankconnection.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActOauthWebviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

    private ActOauthWebviewBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
    this.rootView = constraintLayout;
    }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
