/*
 * Holds the user model and API providers that TransferViewModel_Factory_Impl reads directly and
 * creates nothing itself.
 */
package com.ralvorio.savings.transfer;

import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.savings.utils.SavingsUserModel;

import dagger.internal.Provider;

public final class TransferViewModel_Factory {
  public final Provider<SavingsUserModel> userModelProvider;

  public final Provider<SavingsApi> apiProvider;

  public TransferViewModel_Factory(Provider<SavingsUserModel> userModelProvider,
      Provider<SavingsApi> apiProvider) {
    this.userModelProvider = userModelProvider;
    this.apiProvider = apiProvider;
  }

}
