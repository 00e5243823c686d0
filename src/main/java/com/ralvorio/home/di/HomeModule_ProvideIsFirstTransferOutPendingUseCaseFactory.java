/*
 * Supplies LatestTransferAccountActivitiesUseCase, which HomeModule.INSTANCE builds from the
 * cash-out shared preferences, its only input. get() resolves the preferences provider at call
 * time and routes through the static provide method, which throws on a null result.
 */
package com.ralvorio.home.di;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.home.view.levelup.cardproviders.lsupgrade.LatestTransferAccountActivitiesUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory implements Factory<LatestTransferAccountActivitiesUseCase> {
  private final Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider;

  public HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory(
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider) {
    this.cashOutSharedPrefsProvider = cashOutSharedPrefsProvider;
  }

  @Override
  public LatestTransferAccountActivitiesUseCase get() {
    // Each get() pulls the shared preferences from their provider again and asks the module again;
    // the factory keeps nothing between calls.
    return provideIsFirstTransferOutPendingUseCase(cashOutSharedPrefsProvider.get());
  }

  public static HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory create(
      Provider<CashOutSharedPrefs> cashOutSharedPrefsProvider) {
    return new HomeModule_ProvideIsFirstTransferOutPendingUseCaseFactory(cashOutSharedPrefsProvider);
  }

  public static LatestTransferAccountActivitiesUseCase provideIsFirstTransferOutPendingUseCase(
      CashOutSharedPrefs cashOutSharedPrefs) {
    LatestTransferAccountActivitiesUseCase useCase = HomeModule.INSTANCE.provideIsFirstTransferOutPendingUseCase(cashOutSharedPrefs);
    // A null from the module fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
