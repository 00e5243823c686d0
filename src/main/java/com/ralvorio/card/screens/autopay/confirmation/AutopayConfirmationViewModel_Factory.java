/*
 * Holds the three providers, for the home repository, tracker and clock, that
 * AutopayConfirmationViewModel_Factory_Impl reads on every create call; each is final and set once
 * in the constructor.
 */
package com.ralvorio.card.screens.autopay.confirmation;

import dagger.internal.Provider;

public final class AutopayConfirmationViewModel_Factory {
  public final Provider homeRepositoryProvider;

  public final Provider trackerProvider;

  public final Provider clockProvider;

  public AutopayConfirmationViewModel_Factory(Provider homeRepositoryProvider,
      Provider trackerProvider, Provider clockProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.clockProvider = clockProvider;
  }
}
