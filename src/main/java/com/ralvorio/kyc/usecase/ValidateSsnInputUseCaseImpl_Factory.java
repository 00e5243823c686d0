/*
 * Creates a new ValidateSsnInputUseCaseImpl on every get; the factory has no dependencies, so one
 * shared instance serves all callers.
 */
package com.ralvorio.kyc.usecase;

import dagger.internal.Factory;

public final class ValidateSsnInputUseCaseImpl_Factory implements Factory {
  public static ValidateSsnInputUseCaseImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new ValidateSsnInputUseCaseImpl();
  }

  /**
   * Loaded on first access, so INSTANCE is created lazily without locking.
   */
  public static final class InstanceHolder {
    public static final ValidateSsnInputUseCaseImpl_Factory INSTANCE = new ValidateSsnInputUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
