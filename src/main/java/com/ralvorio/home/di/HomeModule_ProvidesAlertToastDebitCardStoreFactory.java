/*
 * Supplies the AlertToastDebitCardStore from the shared preferences repository. get() reads the
 * repository, and the static provide method obtains the store from HomeModule and rejects null.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.home.data.levelup.alerttoast.lightningspeed.lightningspeeddata.AlertToastDebitCardStore;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvidesAlertToastDebitCardStoreFactory implements Factory<AlertToastDebitCardStore> {
  /**
   * Read on each get(), so the store receives whatever instance the graph's preferences provider
   * yields at that moment.
   */
  private final Provider<SharedPrefsRepository> sharedPrefsProvider;

  public HomeModule_ProvidesAlertToastDebitCardStoreFactory(
      Provider<SharedPrefsRepository> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AlertToastDebitCardStore get() {
    return providesAlertToastDebitCardStore(sharedPrefsProvider.get());
  }

  public static HomeModule_ProvidesAlertToastDebitCardStoreFactory create(
      Provider<SharedPrefsRepository> sharedPrefsProvider) {
    return new HomeModule_ProvidesAlertToastDebitCardStoreFactory(sharedPrefsProvider);
  }

  public static AlertToastDebitCardStore providesAlertToastDebitCardStore(
      SharedPrefsRepository sharedPrefs) {
    AlertToastDebitCardStore store = HomeModule.INSTANCE.providesAlertToastDebitCardStore(sharedPrefs);
    // A null store from HomeModule becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(store);
    return store;
  }
}
