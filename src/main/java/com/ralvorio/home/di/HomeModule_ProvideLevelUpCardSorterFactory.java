/*
 * Supplies the LevelUpCardSorter, which HomeModule.INSTANCE builds from a
 * LevelUpCardOrderProvider, a promo card filter and an alert card filter. The three inputs stay
 * behind Providers until get() runs. get() resolves them in that order and hands them to the
 * static provide method, which throws if the module returns null. create() makes a new factory on
 * each call.
 */
package com.ralvorio.home.di;

import com.ralvorio.home.view.levelup.AlertCardFilter;
import com.ralvorio.home.view.levelup.LevelUpCardOrderProvider;
import com.ralvorio.home.view.levelup.LevelUpCardSorter;
import com.ralvorio.home.view.levelup.promocard.PromoCardFilter;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideLevelUpCardSorterFactory implements Factory<LevelUpCardSorter> {
  private final Provider<LevelUpCardOrderProvider> cardOrderProvider;

  private final Provider<PromoCardFilter> promoFilterProvider;

  private final Provider<AlertCardFilter> alertFilterProvider;

  public HomeModule_ProvideLevelUpCardSorterFactory(Provider<LevelUpCardOrderProvider> cardOrderProvider,
      Provider<PromoCardFilter> promoFilterProvider, Provider<AlertCardFilter> alertFilterProvider) {
    this.cardOrderProvider = cardOrderProvider;
    this.promoFilterProvider = promoFilterProvider;
    this.alertFilterProvider = alertFilterProvider;
  }

  @Override
  public LevelUpCardSorter get() {
    // Every call resolves the three inputs again and gets a new sorter from the module; the
    // factory holds no instance.
    return provideLevelUpCardSorter(cardOrderProvider.get(), promoFilterProvider.get(), alertFilterProvider.get());
  }

  public static HomeModule_ProvideLevelUpCardSorterFactory create(
      Provider<LevelUpCardOrderProvider> cardOrderProvider, Provider<PromoCardFilter> promoFilterProvider,
      Provider<AlertCardFilter> alertFilterProvider) {
    return new HomeModule_ProvideLevelUpCardSorterFactory(cardOrderProvider, promoFilterProvider, alertFilterProvider);
  }

  public static LevelUpCardSorter provideLevelUpCardSorter(LevelUpCardOrderProvider cardOrderProvider,
      PromoCardFilter promoFilter, AlertCardFilter alertFilter) {
    LevelUpCardSorter sorter = HomeModule.INSTANCE.provideLevelUpCardSorter(cardOrderProvider, promoFilter, alertFilter);
    // A null sorter from the module fails here with a NullPointerException instead of reaching the
    // class that injects it.
    Preconditions.checkNotNullFromProvides(sorter);
    return sorter;
  }
}
