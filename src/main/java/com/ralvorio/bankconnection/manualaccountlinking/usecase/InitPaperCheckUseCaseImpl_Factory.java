/*
 * Dagger factory for InitPaperCheckUseCaseImpl, which needs no inputs, so get() returns a new impl
 * each call.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import dagger.internal.Factory;

public final class InitPaperCheckUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new InitPaperCheckUseCaseImpl();
  }

  /**
   * The shared factory comes from InstanceHolder and is created once, when that holder class is
   * first initialized.
   */
  public static InitPaperCheckUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final InitPaperCheckUseCaseImpl_Factory INSTANCE = new InitPaperCheckUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
