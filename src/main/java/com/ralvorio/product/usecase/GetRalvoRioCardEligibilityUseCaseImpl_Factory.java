package com.ralvorio.product.usecase;

import dagger.internal.Factory;

/**
 * Has no dependencies, so every get() builds a new GetRalvoRioCardEligibilityUseCaseImpl and nothing
 * is shared between calls.
 */
public final class GetRalvoRioCardEligibilityUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new GetRalvoRioCardEligibilityUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      // The factory made here is not stored anywhere, so the holder gives callers no shared
      // instance.
      new GetRalvoRioCardEligibilityUseCaseImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
