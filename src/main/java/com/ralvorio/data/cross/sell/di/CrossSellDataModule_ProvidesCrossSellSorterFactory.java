/*
 * Supplies the CrossSellSorter from CrossSellDataModule.providesCrossSellSorter, whose only input
 * is CrossSellConfigVars. get() resolves the config vars from its provider on each call and routes
 * them through the static method, which returns the module's sorter or throws when it is null.
 * create() builds the factory from the same two arguments.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.configvars.crosssell.CrossSellConfigVars;
import com.ralvorio.data.cross.sell.sorter.CrossSellSorter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvidesCrossSellSorterFactory
    implements Factory<CrossSellSorter> {
  private final CrossSellDataModule module;

  private final Provider<CrossSellConfigVars> crossSellConfigVarsProvider;

  public CrossSellDataModule_ProvidesCrossSellSorterFactory(
      CrossSellDataModule module,
      Provider<CrossSellConfigVars> crossSellConfigVarsProvider) {
    this.module = module;
    this.crossSellConfigVarsProvider = crossSellConfigVarsProvider;
  }

  @Override
  public CrossSellSorter get() {
    // The config vars are read through the provider at this moment, not when the factory was
    // built.
    return providesCrossSellSorter(module, crossSellConfigVarsProvider.get());
  }

  public static CrossSellDataModule_ProvidesCrossSellSorterFactory create(
      CrossSellDataModule module,
      Provider<CrossSellConfigVars> crossSellConfigVarsProvider) {
    return new CrossSellDataModule_ProvidesCrossSellSorterFactory(module, crossSellConfigVarsProvider);
  }

  public static CrossSellSorter providesCrossSellSorter(CrossSellDataModule instance,
      CrossSellConfigVars crossSellConfigVars) {
    CrossSellSorter sorter = instance.providesCrossSellSorter(crossSellConfigVars);
    Preconditions.checkNotNullFromProvides(sorter);
    return sorter;
  }
}
