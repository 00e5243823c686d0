/*
 * Dagger factory for InitLinkBankAccountUseCaseImpl, which has no constructor arguments, so get()
 * allocates a new one every call.
 */
package com.ralvorio.bankconnection.manualaccountlinking.usecase;

import dagger.internal.Factory;

public final class InitLinkBankAccountUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new InitLinkBankAccountUseCaseImpl();
  }

  /**
   * Every create() call returns the same factory object, which is created once when InstanceHolder
   * is initialized.
   */
  public static InitLinkBankAccountUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final InitLinkBankAccountUseCaseImpl_Factory INSTANCE = new InitLinkBankAccountUseCaseImpl_Factory();

    private InstanceHolder() {}
  }
}
