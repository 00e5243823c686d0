package com.ralvorio.earnings.databinding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Private constructor only. Unlike the others, it takes no root layout.
 */
public final class ContainerActivityBinding implements ViewBinding {
  private ContainerActivityBinding(@NonNull FragmentContainerView primaryContainer,
      @NonNull FragmentContainerView secondaryContainer) {
  }
}
