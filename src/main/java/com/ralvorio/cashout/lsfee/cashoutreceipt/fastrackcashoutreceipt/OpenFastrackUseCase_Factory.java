/*
 * Dagger factory for OpenFastrackUseCase with no dependencies; create returns one shared factory
 * held lazily by InstanceHolder, while get builds a new use case on each call.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt;

import dagger.internal.Factory;

public final class OpenFastrackUseCase_Factory implements Factory {
  public static OpenFastrackUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final Object get() {
    return new OpenFastrackUseCase();
  }

  public static final class InstanceHolder {
    public static final OpenFastrackUseCase_Factory INSTANCE = new OpenFastrackUseCase_Factory();

    private InstanceHolder() {}
  }
}
