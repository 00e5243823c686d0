/*
 * Dagger factory for a use case with no dependencies: get() uses no providers and returns a new
 * IsEarlyPayEmployerUseCaseImpl on each call.
 */
package com.ralvorio.data.earninpayroll.repository;

import dagger.internal.Factory;

public final class IsEarlyPayEmployerUseCaseImpl_Factory implements Factory {
  @Override
  public final Object get() {
    return new IsEarlyPayEmployerUseCaseImpl();
  }

  public static final class InstanceHolder {
    static {
      new IsEarlyPayEmployerUseCaseImpl_Factory();
    }

    private InstanceHolder() {
    }
  }
}
