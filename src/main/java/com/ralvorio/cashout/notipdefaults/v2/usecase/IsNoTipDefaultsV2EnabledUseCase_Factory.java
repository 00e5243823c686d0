/*
 * Builds IsNoTipDefaultsV2EnabledUseCase from two providers: one for IsUserInUnionPlusUseCase and
 * one for the home repository.
 */
package com.ralvorio.cashout.notipdefaults.v2.usecase;

import com.ralvorio.cashout.unionplus.IsUserInUnionPlusUseCase;
import com.ralvorio.data.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsNoTipDefaultsV2EnabledUseCase_Factory implements Factory {
  public final Provider unionPlusUseCase;

  public final Provider homeRepository;

  public IsNoTipDefaultsV2EnabledUseCase_Factory(
      Provider unionPlusUseCaseProvider, Provider homeRepositoryProvider) {
    this.unionPlusUseCase = unionPlusUseCaseProvider;
    this.homeRepository = homeRepositoryProvider;
  }

  /**
   * Each get call resolves both providers again and returns a new use case. The arguments follow
   * constructor order, with the union-plus use case first.
   */
  @Override
  public final Object get() {
    return new IsNoTipDefaultsV2EnabledUseCase((IsUserInUnionPlusUseCase) unionPlusUseCase.get(),
        (HomeRepository) homeRepository.get());
  }
}
