package com.ralvorio.savings;

/**
 * Only stores providers; SavingsViewModel_Factory_Impl reads these fields and builds the view
 * model, which also needs caller-supplied values.
 */
public final class SavingsViewModel_Factory {
  public final dagger.internal.d userModelProvider;

  public final dagger.internal.d apiRepositoryProvider;

  public final dagger.internal.d jsonSerializerProvider;

  public SavingsViewModel_Factory(dagger.internal.d userModelProvider,
      dagger.internal.d apiRepositoryProvider,
      dagger.internal.d jsonSerializerProvider) {
    this.userModelProvider = userModelProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
  }
}
