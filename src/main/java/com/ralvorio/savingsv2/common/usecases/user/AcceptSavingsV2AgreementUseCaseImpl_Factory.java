/*
 * Dagger factory that resolves the savings user repository on each get call and passes it to a new
 * AcceptSavingsV2AgreementUseCaseImpl.
 */
package com.ralvorio.savingsv2.common.usecases.user;

import com.ralvorio.data.savingsv2.repo.SavingsV2UserRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptSavingsV2AgreementUseCaseImpl_Factory implements Factory {
  public final Provider savingsV2UserRepoProvider;

  public AcceptSavingsV2AgreementUseCaseImpl_Factory(Provider savingsV2UserRepoProvider) {
    this.savingsV2UserRepoProvider = savingsV2UserRepoProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a separate use case instance. Any sharing depends only on how the
    // repository provider is scoped.
    return new AcceptSavingsV2AgreementUseCaseImpl((SavingsV2UserRepo) savingsV2UserRepoProvider.get());
  }
}
