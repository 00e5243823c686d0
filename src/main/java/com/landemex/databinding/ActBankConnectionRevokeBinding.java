/*
 * AndroidX ViewBinding holder for a ConstraintLayout root; the private constructor receives a
 * FrameLayout and a Toolbar but keeps only the root, which getRoot returns.
 */
package com.landemex.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActBankConnectionRevokeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActBankConnectionRevokeBinding(ConstraintLayout rootView, FrameLayout frameLayout, Toolbar toolbar) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
