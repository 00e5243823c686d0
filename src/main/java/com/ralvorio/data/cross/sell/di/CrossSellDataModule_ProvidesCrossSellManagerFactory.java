/*
 * Builds the CrossSellManager by passing the module a CrossSellSorter, a Set of CrossSellProvider
 * instances, the cross-sell config vars, a CrossSellAnalyticsTracker and a CoroutineScope. Every
 * get() resolves all five providers anew and then delegates to the static
 * providesCrossSellManager, which calls the module and throws if the module returns null. Among
 * these factories, the manager is the only one that receives CrossSellProvider as a collection
 * rather than as a single dependency.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import com.ralvorio.data.cross.sell.manager.CrossSellAnalyticsTracker;
import com.ralvorio.data.cross.sell.manager.CrossSellManager;
import com.ralvorio.data.cross.sell.provider.CrossSellProvider;
import com.ralvorio.data.cross.sell.sorter.CrossSellSorter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class CrossSellDataModule_ProvidesCrossSellManagerFactory
    implements Factory<CrossSellManager> {
  private final CrossSellDataModule module;

  private final Provider<CrossSellSorter> sorterProvider;

  /**
   * Typed as a Set, so providers that compare equal collapse into one entry before they reach the
   * manager.
   */
  private final Provider<Set<CrossSellProvider>> providersProvider;

  private final Provider<CrossSellConfigVars> crossSellConfigVarsProvider;

  private final Provider<CrossSellAnalyticsTracker> crossSellAnalyticsTrackerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CrossSellDataModule_ProvidesCrossSellManagerFactory(CrossSellDataModule module,
      Provider<CrossSellSorter> sorterProvider, Provider<Set<CrossSellProvider>> providersProvider,
      Provider<CrossSellConfigVars> crossSellConfigVarsProvider,
      Provider<CrossSellAnalyticsTracker> crossSellAnalyticsTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.sorterProvider = sorterProvider;
    this.providersProvider = providersProvider;
    this.crossSellConfigVarsProvider = crossSellConfigVarsProvider;
    this.crossSellAnalyticsTrackerProvider = crossSellAnalyticsTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CrossSellManager get() {
    // Resolves the sorter, provider set, config vars, tracker and scope in that order before the
    // module call. An exception from any provider stops the ones after it.
    return providesCrossSellManager(module, sorterProvider.get(), providersProvider.get(), crossSellConfigVarsProvider.get(), crossSellAnalyticsTrackerProvider.get(), coroutineScopeProvider.get());
  }

  public static CrossSellDataModule_ProvidesCrossSellManagerFactory create(
      CrossSellDataModule module, Provider<CrossSellSorter> sorterProvider,
      Provider<Set<CrossSellProvider>> providersProvider,
      Provider<CrossSellConfigVars> crossSellConfigVarsProvider,
      Provider<CrossSellAnalyticsTracker> crossSellAnalyticsTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new CrossSellDataModule_ProvidesCrossSellManagerFactory(module, sorterProvider, providersProvider, crossSellConfigVarsProvider, crossSellAnalyticsTrackerProvider, coroutineScopeProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers, and still applies the
   * null check on the manager.
   */
  public static CrossSellManager providesCrossSellManager(
      CrossSellDataModule instance, CrossSellSorter sorter,
      Set<CrossSellProvider> providers, CrossSellConfigVars crossSellConfigVars,
      CrossSellAnalyticsTracker crossSellAnalyticsTracker, CoroutineScope scope) {
    CrossSellManager manager = instance.providesCrossSellManager(sorter, providers, crossSellConfigVars, crossSellAnalyticsTracker, scope);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
