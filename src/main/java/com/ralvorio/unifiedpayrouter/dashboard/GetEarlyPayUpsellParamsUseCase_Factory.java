/*
 * Returns a new GetEarlyPayUpsellParamsUseCase on each get call; the use case has no constructor
 * dependencies, so the factory holds no providers.
 */
package com.ralvorio.unifiedpayrouter.dashboard;

public final class GetEarlyPayUpsellParamsUseCase_Factory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new GetEarlyPayUpsellParamsUseCase();
  }

  public static final class InstanceHolder {
    static {
      new GetEarlyPayUpsellParamsUseCase_Factory();
    }

    private InstanceHolder() {}
  }
}
