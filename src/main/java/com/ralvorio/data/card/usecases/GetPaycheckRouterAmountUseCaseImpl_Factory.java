package com.ralvorio.data.card.usecases;

import com.ralvorio.network.earninaccount.api.RalvorioAccountApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() returns a new instance. A provider that yields anything other than RalvorioAccountApi
 * fails with ClassCastException.
 */
public final class GetPaycheckRouterAmountUseCaseImpl_Factory implements Factory {
  public final Provider apiProvider;

  public GetPaycheckRouterAmountUseCaseImpl_Factory(Provider apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public final Object get() {
    return new GetPaycheckRouterAmountUseCaseImpl((RalvorioAccountApi) apiProvider.get());
  }
}
