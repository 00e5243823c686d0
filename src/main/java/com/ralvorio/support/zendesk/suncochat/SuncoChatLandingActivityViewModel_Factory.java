/*
 * Dagger factory for the Sunco chat landing view model, built from an access-token-state use case
 * and a Sunco state data source.
 */
package com.ralvorio.support.zendesk.suncochat;

import com.ralvorio.data.authentication.usecases.getaccesstokenstate.GetAccessTokenStateUseCase;
import com.ralvorio.data.support.sunco.SuncoStateDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuncoChatLandingActivityViewModel_Factory implements Factory {
  public final Provider getAccessTokenStateUseCaseProvider;

  public final Provider suncoStateDataSourceProvider;

  public SuncoChatLandingActivityViewModel_Factory(
      Provider getAccessTokenStateUseCaseProvider,
      Provider suncoStateDataSourceProvider) {
    this.getAccessTokenStateUseCaseProvider = getAccessTokenStateUseCaseProvider;
    this.suncoStateDataSourceProvider = suncoStateDataSourceProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every get(), so each call builds a new view model from whatever
    // instances they return. A wrongly typed instance fails the cast before construction.
    GetAccessTokenStateUseCase getAccessTokenStateUseCase = (GetAccessTokenStateUseCase) getAccessTokenStateUseCaseProvider.get();
    SuncoStateDataSource suncoStateDataSource = (SuncoStateDataSource) suncoStateDataSourceProvider.get();
    return new SuncoChatLandingActivityViewModel(getAccessTokenStateUseCase, suncoStateDataSource);
  }
}
