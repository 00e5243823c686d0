package com.ralvorio.card.screens.autopay.confirmation;

import dagger.internal.d;

/**
 * Holds the three providers that the Impl reads on every create call. It builds no view model
 * itself.
 */
public final class AutopayConfirmationViewModel_Factory {
  public final d homeRepositoryProvider;

  public final d trackerProvider;

  public final d clockProvider;

  public AutopayConfirmationViewModel_Factory(d homeRepositoryProvider,
      d trackerProvider, d clockProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.clockProvider = clockProvider;
  }
}
