/*
 * Dagger factory that creates IsRegistrationCompleteUseCaseImpl backed by a
 * ProductEnrollmentDataSource.
 */
package com.ralvorio.data.onboarding.usecases.isregistrationcomplete;

import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsRegistrationCompleteUseCaseImpl_Factory implements Factory<IsRegistrationCompleteUseCaseImpl> {
  public final Provider<ProductEnrollmentDataSource> dataSourceProvider;

  public IsRegistrationCompleteUseCaseImpl_Factory(
      Provider<ProductEnrollmentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IsRegistrationCompleteUseCaseImpl get() {
    // Constructs a new use case on each call, each built with the data source the provider
    // returns; nothing is cached here.
    return new IsRegistrationCompleteUseCaseImpl(dataSourceProvider.get());
  }
}
