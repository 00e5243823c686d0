/*
 * Dagger factory with no dependencies. create returns one shared factory held in a nested class
 * that is initialised on first access, while each get call builds a new config vars object.
 */
package com.ralvorio.cashout.cashout.ui.kyc;

import dagger.internal.Factory;

public final class CashOutKycBlockedConfigVarsImpl_Factory implements Factory {
  public static CashOutKycBlockedConfigVarsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new CashOutKycBlockedConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final CashOutKycBlockedConfigVarsImpl_Factory INSTANCE = new CashOutKycBlockedConfigVarsImpl_Factory();

    private InstanceHolder() {}
  }
}
