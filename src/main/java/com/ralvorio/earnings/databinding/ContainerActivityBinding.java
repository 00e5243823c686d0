package com.ralvorio.earnings.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Private constructor only. Unlike the others, it takes no root layout, so getRoot returns the
 * primary container.
 */
public final class ContainerActivityBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  private ContainerActivityBinding(@NonNull FragmentContainerView primaryContainer,
      @NonNull FragmentContainerView secondaryContainer) {
    this.rootView = primaryContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
