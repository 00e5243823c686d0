/*
 * get() resolves the Privonor UI state repository first and then the side hustle card monitor. It
 * forwards both to the static providePrivonorSideHustleCardTileProvider, which delegates to
 * HomeModule and rejects a null result with NullPointerException. Both providers are captured by
 * the constructor and resolved on every get() call, with no caching in this class.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor;
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory for the Privonor side hustle tile provider. Unlike the Privonor card factory, it takes the
 * side hustle card monitor instead of the promo config vars.
 */
public final class HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory
  implements Factory<LevelUpCardProvider<?>> {

  private final Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider;

  /**
   * Resolved on each get(). The factory only passes the monitor through and never calls into it
   * itself.
   */
  private final Provider<PrivonorSideHustleCardMonitor> privonorSideHustleCardMonitorProvider;

  public HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory(
    Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider,
    Provider<PrivonorSideHustleCardMonitor> privonorSideHustleCardMonitorProvider
  ) {
    this.privonorUiStateRepositoryProvider = privonorUiStateRepositoryProvider;
    this.privonorSideHustleCardMonitorProvider = privonorSideHustleCardMonitorProvider;
  }

  @Override
  public LevelUpCardProvider<?> get() {
    return providePrivonorSideHustleCardTileProvider(
      privonorUiStateRepositoryProvider.get(),
      privonorSideHustleCardMonitorProvider.get()
    );
  }

  public static HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory create(
    Provider<PrivonorUiStateRepository> privonorUiStateRepositoryProvider,
    Provider<PrivonorSideHustleCardMonitor> privonorSideHustleCardMonitorProvider
  ) {
    return new HomeModule_ProvidePrivonorSideHustleCardTileProviderFactory(
      privonorUiStateRepositoryProvider,
      privonorSideHustleCardMonitorProvider
    );
  }

  /**
   * The second parameter, named monitor, must be the PrivonorSideHustleCardMonitor that the module
   * method expects in that position. The returned provider is null-checked before it leaves.
   */
  public static LevelUpCardProvider<?> providePrivonorSideHustleCardTileProvider(
    PrivonorUiStateRepository privonorUiStateRepository, PrivonorSideHustleCardMonitor monitor
  ) {
    LevelUpCardProvider<?> provider = HomeModule.INSTANCE.providePrivonorSideHustleCardTileProvider(
      privonorUiStateRepository, monitor
    );
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
