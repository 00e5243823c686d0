/*
 * Builds the BashAchConfigRepository from BashConfigVars and a JsonSerializer. get() resolves both
 * providers, then the static method hands them to BalanceShieldModule and checks that the result
 * is not null. The static method can also be called directly with ready instances, skipping the
 * providers.
 */
package com.ralvorio.balanceshieldv4.di;

import com.ralvorio.balanceshieldv4.repository.BashAchConfigRepository;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.core.utils.JsonSerializer;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BalanceShieldModule_ProvideBashAchConfigRepositoryFactory implements Factory<BashAchConfigRepository> {
  private final Provider<BashConfigVars> bashConfigVarsProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public BalanceShieldModule_ProvideBashAchConfigRepositoryFactory(
      Provider<BashConfigVars> bashConfigVarsProvider, Provider<JsonSerializer> serializerProvider) {
    this.bashConfigVarsProvider = bashConfigVarsProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public BashAchConfigRepository get() {
    // Java evaluates arguments left to right, so the config vars are resolved before the
    // serializer, and if the first provider throws, the second is never asked.
    return provideBashAchConfigRepository(bashConfigVarsProvider.get(), serializerProvider.get());
  }

  public static BalanceShieldModule_ProvideBashAchConfigRepositoryFactory create(
      Provider<BashConfigVars> bashConfigVarsProvider, Provider<JsonSerializer> serializerProvider) {
    return new BalanceShieldModule_ProvideBashAchConfigRepositoryFactory(bashConfigVarsProvider, serializerProvider);
  }

  public static BashAchConfigRepository provideBashAchConfigRepository(
      BashConfigVars bashConfigVars, JsonSerializer serializer) {
    BashAchConfigRepository repository = BalanceShieldModule.INSTANCE.provideBashAchConfigRepository(bashConfigVars, serializer);
    // A null repository from the module fails here with NullPointerException rather than later
    // where it is used.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
