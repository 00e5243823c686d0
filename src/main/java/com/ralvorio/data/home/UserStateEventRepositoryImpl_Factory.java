/*
 * Builds a UserStateEventRepositoryImpl from the single AppEventRepository its provider returns,
 * fetching it again on each get call.
 */
package com.ralvorio.data.home;

import com.ralvorio.data.app.repos.AppEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserStateEventRepositoryImpl_Factory implements Factory<UserStateEventRepositoryImpl> {
  private final Provider appEventRepositoryProvider;

  public UserStateEventRepositoryImpl_Factory(Provider appEventRepositoryProvider) {
    this.appEventRepositoryProvider = appEventRepositoryProvider;
  }

  @Override
  public UserStateEventRepositoryImpl get() {
    // The cast happens here, so a provider of the wrong type throws ClassCastException only when
    // an instance is requested.
    return new UserStateEventRepositoryImpl((AppEventRepository) appEventRepositoryProvider.get());
  }
}
