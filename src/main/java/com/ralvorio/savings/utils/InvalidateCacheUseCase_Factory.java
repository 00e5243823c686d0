/*
 * A Dagger factory that builds a new InvalidateCacheUseCase on every get call, using a user model
 * and a tip jars repository taken from its two providers.
 */
package com.ralvorio.savings.utils;

import com.ralvorio.data.savings.repos.TipJarsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvalidateCacheUseCase_Factory implements Factory<InvalidateCacheUseCase> {
  public final Provider<SavingsUserModel> userModelProvider;

  public final Provider<TipJarsRepository> tipJarsRepositoryProvider;

  // ================================================
  // Constructor
  // ================================================
  public InvalidateCacheUseCase_Factory(Provider<SavingsUserModel> userModelProvider,
      Provider<TipJarsRepository> tipJarsRepositoryProvider) {
    // The providers are stored without being called, so nothing is resolved until get runs.
    this.userModelProvider = userModelProvider;
    this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
  }

  @Override
  public InvalidateCacheUseCase get() {
    // ================================================
    // Get dependencies from providers
    // ================================================
    SavingsUserModel userModel = userModelProvider.get();
    // If either provider throws, the use case is not built and the exception propagates out of
    // get.
    TipJarsRepository tipJarsRepository = tipJarsRepositoryProvider.get();

    // ================================================
    // Create new instance of InvalidateCacheUseCase
    // ================================================
    InvalidateCacheUseCase instance = new InvalidateCacheUseCase(userModel, tipJarsRepository);
    // There is no caching here, so each get call returns a distinct use case.
    return instance;
  }
}
