/*
 * Supplies BashCrossSellSharedPrefs by handing the SharedPrefsRepository from its provider to
 * CrossSellDataModule.provideBashCrossSellSharedPrefs. The repository is fetched on every get()
 * call. The static provide method holds the module call and its null check in one place, whether
 * it is entered through get() or called directly.
 */
package com.ralvorio.data.cross.sell.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.cross.sell.provider.BashCrossSellSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrossSellDataModule_ProvideBashCrossSellSharedPrefsFactory
    implements Factory<BashCrossSellSharedPrefs> {
  private final CrossSellDataModule module;

  private final Provider<SharedPrefsRepository> prefsProvider;

  public CrossSellDataModule_ProvideBashCrossSellSharedPrefsFactory(
      CrossSellDataModule module, Provider<SharedPrefsRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BashCrossSellSharedPrefs get() {
    return provideBashCrossSellSharedPrefs(module, prefsProvider.get());
  }

  public static CrossSellDataModule_ProvideBashCrossSellSharedPrefsFactory create(
      CrossSellDataModule module, Provider<SharedPrefsRepository> prefsProvider) {
    return new CrossSellDataModule_ProvideBashCrossSellSharedPrefsFactory(
        module, prefsProvider);
  }

  public static BashCrossSellSharedPrefs provideBashCrossSellSharedPrefs(
      CrossSellDataModule instance, SharedPrefsRepository prefs) {
    BashCrossSellSharedPrefs crossSellPrefs = instance.provideBashCrossSellSharedPrefs(prefs);
    // Stops a null prefs object from the module with an exception before it can be returned.
    Preconditions.checkNotNullFromProvides(crossSellPrefs);
    return crossSellPrefs;
  }
}
