/*
 * Dagger factory that builds a new SetFirstFreeLightningSpeedUseCase on each get, around the
 * LsFeeCachedDataRepository the provider supplies at that time.
 */
package com.ralvorio.cashout.lsfee;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetFirstFreeLightningSpeedUseCase_Factory implements Factory {
  public final Provider<LsFeeCachedDataRepository> repositoryProvider;

  public SetFirstFreeLightningSpeedUseCase_Factory(
      Provider<LsFeeCachedDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new SetFirstFreeLightningSpeedUseCase(repositoryProvider.get());
  }
}
