/*
 * Supplies a GetBashEnrollmentStatusUseCase by taking a BalanceShieldCachedDataSource from its
 * provider and handing it to HomeModule's provideGetLegacyBashEnrollmentStatusUseCase. The static
 * provide method can be called without a factory instance, and get() and create() only wrap it.
 * Every result passes a null check before it is returned.
 */
package com.ralvorio.home.di;

import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource;
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory implements Factory<GetBashEnrollmentStatusUseCase> {
  // The field holds a provider rather than a resolved data source, so the dependency is looked up
  // again on every get() call.
  private final Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider;

  public HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory(
      Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider) {
    this.balanceShieldCachedDataSourceProvider = balanceShieldCachedDataSourceProvider;
  }

  @Override
  public GetBashEnrollmentStatusUseCase get() {
    return provideGetLegacyBashEnrollmentStatusUseCase(balanceShieldCachedDataSourceProvider.get());
  }

  public static HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory create(
      Provider<BalanceShieldCachedDataSource> balanceShieldCachedDataSourceProvider) {
    return new HomeModule_ProvideGetLegacyBashEnrollmentStatusUseCaseFactory(balanceShieldCachedDataSourceProvider);
  }

  public static GetBashEnrollmentStatusUseCase provideGetLegacyBashEnrollmentStatusUseCase(
      BalanceShieldCachedDataSource balanceShieldCachedDataSource) {
    GetBashEnrollmentStatusUseCase useCase = HomeModule.INSTANCE.provideGetLegacyBashEnrollmentStatusUseCase(balanceShieldCachedDataSource);
    // Throws NullPointerException if the module method returns null, so injection never yields a
    // null use case.
    Preconditions.checkNotNullFromProvides(useCase);
    return useCase;
  }
}
