package com.ralvorio.savings;

import dagger.internal.Provider;

/**
 * Holds the three providers that SavingsViewModel_Factory_Impl reads directly; it has no get() of
 * its own and builds nothing itself.
 */
public final class SavingsViewModel_Factory {
  public final Provider userModelProvider;

  public final Provider apiRepositoryProvider;

  public final Provider jsonSerializerProvider;

  public SavingsViewModel_Factory(Provider userModelProvider,
      Provider apiRepositoryProvider,
      Provider jsonSerializerProvider) {
    this.userModelProvider = userModelProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }
}
