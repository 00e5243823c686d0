package com.ralvorio.home.databinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and this class has no other members, so no instance can be made
 * outside it.
 */
public final class FragmentNotificationCenterHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private FragmentNotificationCenterHomeBinding(ConstraintLayout rootView, FrameLayout fragmentContainerView,
      ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
