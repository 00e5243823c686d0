/*
 * Dagger factory that builds a new TransferSuccessConfigVarsImpl on every get() call, while the
 * factory itself is one shared instance kept in a nested holder class and created when first
 * requested.
 */
package com.ralvorio.savingsv2.transfersuccess.config;

import dagger.internal.Factory;

public final class TransferSuccessConfigVarsImpl_Factory implements Factory {
  public static TransferSuccessConfigVarsImpl_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new TransferSuccessConfigVarsImpl();
  }

  public static final class InstanceHolder {
    public static final TransferSuccessConfigVarsImpl_Factory INSTANCE = new TransferSuccessConfigVarsImpl_Factory();

    private InstanceHolder() {
    }
  }
}
