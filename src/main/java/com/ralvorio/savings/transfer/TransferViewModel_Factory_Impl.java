/*
 * Creates a transfer view model from caller-supplied source and target tip jars, a full-transfer
 * flag and saved state. It adds a user model and an API taken from the delegate's providers on
 * each call.
 */
package com.ralvorio.savings.transfer;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.network.savings.api.SavingsApi;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class TransferViewModel_Factory_Impl implements TransferViewModel.Factory {
  public final TransferViewModel_Factory delegateFactory;

  public TransferViewModel_Factory_Impl(TransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TransferViewModel create(TipJar fromTipJar, TipJar toTipJar, boolean isFullTransfer,
      SavedStateHandle extras) {
    SavingsUserModel userModel = delegateFactory.userModelProvider.get();
    SavingsApi api = delegateFactory.apiProvider.get();
    // The arguments follow the view model constructor's order: the four caller values first, then
    // userModel and api.
    return new TransferViewModel(fromTipJar, toTipJar, isFullTransfer, extras, userModel, api);
  }

}
