/*
 * Supplies GetTokenEndpointUseCaseImpl to Dagger. Each time get() is called, it hands the use case
 * the OIDStaticConfig resolved from the stored provider, and every call yields a new use case.
 */
package com.ralvorio.data.authentication.usecases.gettokenendpoint;

import com.ralvorio.data.authentication.models.OIDStaticConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTokenEndpointUseCaseImpl_Factory implements Factory<GetTokenEndpointUseCaseImpl> {
  public final Provider<OIDStaticConfig> oidStaticConfigProvider;

  public GetTokenEndpointUseCaseImpl_Factory(Provider<OIDStaticConfig> oidStaticConfigProvider) {
    this.oidStaticConfigProvider = oidStaticConfigProvider;
  }

  @Override
  public GetTokenEndpointUseCaseImpl get() {
    return new GetTokenEndpointUseCaseImpl(oidStaticConfigProvider.get());
  }
}
