/*
 * Supplies GetDPoPHeadersUseCaseImpl to Dagger with four dependencies: a GetDefaultHeadersUseCase,
 * a DPoPProofGenerator, a ClockProvider and a LoggerManager. The constructor only records the
 * providers. get() resolves all four in declaration order each time a use case is needed and
 * returns a new instance.
 */
package com.ralvorio.data.authentication.usecases.getdpopheaders;

import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.authentication.dpop.DPoPProofGenerator;
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetDPoPHeadersUseCaseImpl_Factory implements Factory<GetDPoPHeadersUseCaseImpl> {
  public final Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider;

  public final Provider<DPoPProofGenerator> dpopProofGeneratorProvider;

  /**
   * This field holds a Provider of ClockProvider, so get() must call its get() to obtain the
   * ClockProvider itself instead of passing this field along.
   */
  public final Provider<ClockProvider> clockProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public GetDPoPHeadersUseCaseImpl_Factory(Provider<GetDefaultHeadersUseCase> defaultHeadersUseCaseProvider,
      Provider<DPoPProofGenerator> dpopProofGeneratorProvider, Provider<ClockProvider> clockProvider,
      Provider<LoggerManager> loggerManagerProvider) {
    this.defaultHeadersUseCaseProvider = defaultHeadersUseCaseProvider;
    this.dpopProofGeneratorProvider = dpopProofGeneratorProvider;
    this.clockProvider = clockProvider;
    this.loggerManagerProvider = loggerManagerProvider;
  }

  @Override
  public GetDPoPHeadersUseCaseImpl get() {
    return new GetDPoPHeadersUseCaseImpl(defaultHeadersUseCaseProvider.get(), dpopProofGeneratorProvider.get(), clockProvider.get(), loggerManagerProvider.get());
  }
}
