/*
 * Creates a withdrawal view model from caller-supplied values: the full-withdrawal flag, the tip
 * jar, the withdraw details and the saved state. It adds a user model and a savings API repository
 * taken from the delegate's providers on every call.
 */
package com.ralvorio.savings.withdrawal;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.models.WithdrawDetailsResponse;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class WithdrawViewModel_Factory_Impl implements WithdrawViewModel.Factory {
  public final WithdrawViewModel_Factory delegateFactory;

  public WithdrawViewModel_Factory_Impl(WithdrawViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WithdrawViewModel create(boolean isFullWithdrawal, TipJar tipJar,
      WithdrawDetailsResponse withdrawDetailsResponse, SavedStateHandle extras) {
    SavingsUserModel userModel = delegateFactory.userModelProvider.get();
    // Both providers are called before construction on each create. If either throws, no view
    // model is returned. The caller's four values come first in the constructor call, followed by
    // the two provided dependencies.
    SavingsApiRepository savingsApiRepository = delegateFactory.savingsApiRepositoryProvider.get();
    return new WithdrawViewModel(isFullWithdrawal, tipJar, withdrawDetailsResponse, extras,
        userModel, savingsApiRepository);
  }

}
