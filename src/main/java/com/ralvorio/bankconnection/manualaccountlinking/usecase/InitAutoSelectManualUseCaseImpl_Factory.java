/*
 * Dagger factory for InitAutoSelectManualUseCaseImpl, which takes no dependencies, so get() simply
 * builds a new impl per call.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import dagger.internal.Factory;

public final class InitAutoSelectManualUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new InitAutoSelectManualUseCaseImpl();
  }

  public static InitAutoSelectManualUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * In this holder idiom, INSTANCE is created when the nested class first initializes, on first
   * access of INSTANCE such as through create().
   */
  public static final class InstanceHolder {
    public static final InitAutoSelectManualUseCaseImpl_Factory INSTANCE = new InitAutoSelectManualUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
