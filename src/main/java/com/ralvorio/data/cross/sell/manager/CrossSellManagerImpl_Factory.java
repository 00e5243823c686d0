/*
 * Builds a new CrossSellManagerImpl on every get call from five Provider handles: a
 * CrossSellSorter, a raw Set, CrossSellConfigVars, a CrossSellAnalyticsTracker and a
 * CoroutineScope. Each handle is resolved at that moment, so the manager receives whatever its
 * providers return at call time.
 */
package com.ralvorio.data.cross.sell.manager;

import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import com.ralvorio.data.cross.sell.sorter.CrossSellSorter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class CrossSellManagerImpl_Factory implements Factory {
  public final Provider sorterProvider;

  /**
   * Handle for the Set passed to the manager; the cast is to a raw Set, so element types are not
   * checked here.
   */
  public final Provider setProvider;

  public final Provider configVarsProvider;

  public final Provider analyticsTrackerProvider;

  public final Provider coroutineScopeProvider;

  public CrossSellManagerImpl_Factory(
      final Provider sorterProvider,
      final Provider setProvider,
      final Provider configVarsProvider,
      final Provider analyticsTrackerProvider,
      final Provider coroutineScopeProvider) {
    this.sorterProvider = sorterProvider;
    this.setProvider = setProvider;
    this.configVarsProvider = configVarsProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final Object get() {
    return new CrossSellManagerImpl(
        (CrossSellSorter) this.sorterProvider.get(),
        (Set) this.setProvider.get(),
        (CrossSellConfigVars) this.configVarsProvider.get(),
        (CrossSellAnalyticsTracker) this.analyticsTrackerProvider.get(),
        (CoroutineScope) this.coroutineScopeProvider.get());
  }
}
