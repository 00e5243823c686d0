package com.ralvorio.data.home.usecase;

import dagger.internal.Factory;

public final class ShouldShowCashOutLinkInterceptUseCaseImpl_Factory implements Factory {
  /**
   * The factory has no dependencies, so every call returns a fresh instance with nothing to
   * inject.
   */
  @Override
  public ShouldShowCashOutLinkInterceptUseCaseImpl get() {
    return new ShouldShowCashOutLinkInterceptUseCaseImpl();
  }

  public static final class InstanceHolder {
    // Creates an instance when the holder is loaded; the instance is not kept
    static {
      new ShouldShowCashOutLinkInterceptUseCaseImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
