/*
 * Creates a fresh PersonalLoanDatasourceImpl on each get() from a MarketplaceRepository and a
 * PersonalLoanMonitor. Both are fetched from their providers at call time, and no instance is
 * cached here.
 */
package com.ralvorio.personalloan.datasource;

import com.ralvorio.data.marketplace.repo.MarketplaceRepository;
import com.ralvorio.personalloan.monitor.PersonalLoanMonitor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalLoanDatasourceImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider monitorProvider;

  public PersonalLoanDatasourceImpl_Factory(Provider repositoryProvider,
      Provider monitorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public final Object get() {
    // If a provider returns another type, the cast throws ClassCastException before any datasource
    // is built.
    MarketplaceRepository repository = (MarketplaceRepository) repositoryProvider.get();
    PersonalLoanMonitor monitor = (PersonalLoanMonitor) monitorProvider.get();
    return new PersonalLoanDatasourceImpl(repository, monitor);
  }
}
