/*
 * Supplies the Dagger graph with a NeedsAkoyaIntegrationUseCaseInterface. get pulls the config
 * vars and bank connection repository from their providers, then delegates to the static provide
 * method. That method asks the AkoyaModule singleton to build the use case and rejects a null
 * result. The static create method builds the factory for graph wiring. The static provide method
 * can also be called directly with ready instances.
 */
package com.ralvorio.bankconnection.di;

import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars;
import com.ralvorio.bankconnection.akoya.NeedsAkoyaIntegrationUseCaseInterface;
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AkoyaModule_ProvideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseFactory implements Factory<NeedsAkoyaIntegrationUseCaseInterface> {
  private final Provider<AkoyaIntegrationConfigVars> configVarsProvider;

  private final Provider<BankConnectionRepository> bankConnectionRepositoryProvider;

  public AkoyaModule_ProvideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseFactory(
      Provider<AkoyaIntegrationConfigVars> configVarsProvider,
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider) {
    this.configVarsProvider = configVarsProvider;
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
  }

  /**
   * Calls both providers on every invocation, so whether the dependencies or the result are reused
   * depends on the Provider instances passed in, not on this factory.
   */
  @Override
  public NeedsAkoyaIntegrationUseCaseInterface get() {
    return provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_release(configVarsProvider.get(), bankConnectionRepositoryProvider.get());
  }

  /**
   * Just stores the providers. No dependency is resolved until get is called.
   */
  public static AkoyaModule_ProvideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseFactory create(
      Provider<AkoyaIntegrationConfigVars> configVarsProvider,
      Provider<BankConnectionRepository> bankConnectionRepositoryProvider) {
    return new AkoyaModule_ProvideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_releaseFactory(configVarsProvider, bankConnectionRepositoryProvider);
  }

  /**
   * The module builds the use case. checkNotNullFromProvides then throws a NullPointerException if
   * that method returned null, so callers never receive null from this path.
   */
  public static NeedsAkoyaIntegrationUseCaseInterface provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_release(
      AkoyaIntegrationConfigVars configVars, BankConnectionRepository bankConnectionRepository) {
    NeedsAkoyaIntegrationUseCaseInterface useCase = AkoyaModule.INSTANCE.provideNeedsAkoyaIntegrationUseCaseInterface$feature_bank_connection_release(configVars, bankConnectionRepository);
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
