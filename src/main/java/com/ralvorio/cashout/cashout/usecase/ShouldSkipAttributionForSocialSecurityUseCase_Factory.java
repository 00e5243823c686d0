/*
 * Dagger factory with no dependencies. get creates a fresh attribution-skip use case on each call,
 * while create returns one shared factory kept in a nested holder class that is initialised on
 * first use.
 */
package com.ralvorio.cashout.cashout.usecase;

import dagger.internal.Factory;

public final class ShouldSkipAttributionForSocialSecurityUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    return new ShouldSkipAttributionForSocialSecurityUseCase();
  }

  public static ShouldSkipAttributionForSocialSecurityUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final ShouldSkipAttributionForSocialSecurityUseCase_Factory INSTANCE = new ShouldSkipAttributionForSocialSecurityUseCase_Factory();

    private InstanceHolder() {}
  }
}
