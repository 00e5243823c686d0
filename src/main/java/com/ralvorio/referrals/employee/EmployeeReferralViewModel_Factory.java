/*
 * Creates a new EmployeeReferralViewModel on each get, fetching its InboundReferralRepository from
 * the stored provider at that moment.
 */
package com.ralvorio.referrals.employee;

import com.ralvorio.data.referrals.repo.InboundReferralRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmployeeReferralViewModel_Factory implements Factory {
  public final Provider repositoryProvider;

  public EmployeeReferralViewModel_Factory(Provider repositoryProvider2) {
    this.repositoryProvider = repositoryProvider2;
  }

  @Override
  public final Object get() {
    // The cast fails at runtime if the provider supplies anything other than an
    // InboundReferralRepository.
    InboundReferralRepository repository = (InboundReferralRepository) repositoryProvider.get();
    return new EmployeeReferralViewModel(repository);
  }
}
