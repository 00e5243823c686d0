/*
 * Creates the configurable cashout repository by passing the provider's NativeApi to
 * LocalDateTimeTypeAdapter.provideConfigurableCashoutRepository. get() and dispatch() share one
 * keyed switch that returns null for any other key.
 */
package com.ralvorio.data.onboarding.di;

import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.typeadapter.LocalDateTimeTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import constants.DispatchKeys;

public final class OnboardingDataModule_ProvideConfigurableCashoutRepositoryFactory implements Factory {
  /**
   * Read only inside the creating case, so each repository receives whatever NativeApi the
   * provider returns at that moment.
   */
  public final Provider<NativeApi> apiProvider;

  public OnboardingDataModule_ProvideConfigurableCashoutRepositoryFactory(
      Provider<NativeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // Runs the body selected by the dispatch key; any other key yields null.
  private Object createConfigurableCashoutRepository(int ddtx, Object... args) {
    // Keys other than the creating case return null without touching the provider.
    switch (ddtx % (0x2675ea28 ^ DispatchKeys.key())) {
      case 2372: {
        return LocalDateTimeTypeAdapter.provideConfigurableCashoutRepository(this.apiProvider.get());
      }
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return createConfigurableCashoutRepository(590622);
  }

/**
 * Forwards ddtx and args unchanged; the creating case reads nothing from args.
 */
public Object dispatch(int ddtx, Object... args) {
    return createConfigurableCashoutRepository(ddtx, args);
  }
}
