/*
 * Supplies SavingsV2NavigationUseCaseImpl through Dagger's Factory interface, using two untyped
 * providers: one for product-enrollment data and one for the savings config variables. Nothing is
 * resolved until get runs.
 */
package com.ralvorio.savingsv2.common.usecases.navigation;

import com.ralvorio.data.onboarding.ProductEnrollmentDataSource;
import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsV2NavigationUseCaseImpl_Factory implements Factory {
  public final Provider productEnrollmentDataSourceProvider;

  public final Provider savingsV2ConfigVarsProvider;

  public SavingsV2NavigationUseCaseImpl_Factory(
      Provider productEnrollmentDataSourceProvider,
      Provider savingsV2ConfigVarsProvider) {
    this.productEnrollmentDataSourceProvider = productEnrollmentDataSourceProvider;
    this.savingsV2ConfigVarsProvider = savingsV2ConfigVarsProvider;
  }

  @Override
  public final Object get() {
    // The arguments are read in constructor order, enrollment source first and config second. Each
    // get call asks both providers again before building a fresh use case.
    return new SavingsV2NavigationUseCaseImpl(
        (ProductEnrollmentDataSource) productEnrollmentDataSourceProvider.get(),
        (SavingsV2ConfigVars) savingsV2ConfigVarsProvider.get());
  }
}
