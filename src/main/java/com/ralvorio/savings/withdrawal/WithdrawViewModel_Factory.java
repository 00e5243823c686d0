/*
 * Holds the user model and savings API repository providers that WithdrawViewModel_Factory_Impl
 * reads directly and builds no view model itself.
 */
package com.ralvorio.savings.withdrawal;

import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

import dagger.internal.Provider;

public final class WithdrawViewModel_Factory {
  public final Provider<SavingsUserModel> userModelProvider;

  public final Provider<SavingsApiRepository> savingsApiRepositoryProvider;

  public WithdrawViewModel_Factory(Provider<SavingsUserModel> userModelProvider,
      Provider<SavingsApiRepository> savingsApiRepositoryProvider) {
    this.userModelProvider = userModelProvider;
    this.savingsApiRepositoryProvider = savingsApiRepositoryProvider;
  }

}
