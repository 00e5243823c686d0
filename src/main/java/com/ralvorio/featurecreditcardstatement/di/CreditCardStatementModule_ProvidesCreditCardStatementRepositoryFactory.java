/*
 * Supplies CreditCardStatementRepository to the Dagger graph by combining the statement data
 * source, a HomeRepository and a RalvorioAccountDataSource. The providers are stored at
 * construction. get() resolves all three and passes them to the module's provides method, which
 * rejects a null result.
 */
package com.ralvorio.featurecreditcardstatement.di;

import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementDataSource;
import com.ralvorio.featurecreditcardstatement.data.CreditCardStatementRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditCardStatementModule_ProvidesCreditCardStatementRepositoryFactory implements Factory {
  private final Provider creditCardStatementDataSourceProvider;

  private final Provider ralvorioAccountDataSourceProvider;

  private final Provider homeApiDataSourceProvider;

  /**
   * The order is data source, home repository, then account data source. This differs from the
   * field declarations, and DaggerCreditCardStatementComponent passes providers in this order.
   */
  public CreditCardStatementModule_ProvidesCreditCardStatementRepositoryFactory(
      Provider creditCardStatementDataSourceProvider, Provider homeApiDataSourceProvider,
      Provider ralvorioAccountDataSourceProvider) {
    this.creditCardStatementDataSourceProvider = creditCardStatementDataSourceProvider;
    this.homeApiDataSourceProvider = homeApiDataSourceProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
  }

  public static CreditCardStatementModule_ProvidesCreditCardStatementRepositoryFactory create(
      Provider creditCardStatementDataSourceProvider, Provider homeApiDataSourceProvider,
      Provider ralvorioAccountDataSourceProvider) {
    return new CreditCardStatementModule_ProvidesCreditCardStatementRepositoryFactory(creditCardStatementDataSourceProvider, homeApiDataSourceProvider, ralvorioAccountDataSourceProvider);
  }

  public static CreditCardStatementRepository providesCreditCardStatementRepository(
      CreditCardStatementDataSource dataSource, HomeRepository homeRepository,
      RalvorioAccountDataSource ralvorioAccountDataSource) {
    CreditCardStatementRepository repository = CreditCardStatementModule.INSTANCE.providesCreditCardStatementRepository(dataSource, homeRepository, ralvorioAccountDataSource);
    // Throws NullPointerException if the module returns null, so a view model never receives a
    // null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  @Override
  public CreditCardStatementRepository get() {
    // The provider stored as homeApiDataSourceProvider supplies the HomeRepository argument. No
    // instance is kept, so each call resolves the data source provider again and creates a new
    // repository through the module.
    return providesCreditCardStatementRepository((CreditCardStatementDataSource) creditCardStatementDataSourceProvider.get(), (HomeRepository) homeApiDataSourceProvider.get(), (RalvorioAccountDataSource) ralvorioAccountDataSourceProvider.get());
  }
}
