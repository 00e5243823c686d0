package com.ralvorio.savings;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

/**
 * Implements SavingsViewModel.Factory by combining runtime arguments with values pulled from the
 * delegate's providers.
 */
public final class SavingsViewModel_Factory_Impl implements SavingsViewModel.Factory {
  public final SavingsViewModel_Factory delegateFactory;

  public SavingsViewModel_Factory_Impl(SavingsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SavingsViewModel create(SavedStateHandle creationExtras, String navArgsKey) {
    SavingsViewModel_Factory factory = delegateFactory;
    // Providers are read on every create call, so each view model gets whatever instance its
    // provider hands out at that moment.
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    SavingsApiRepository apiRepository = (SavingsApiRepository) factory.apiRepositoryProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    // Argument order flips: navArgsKey goes first and creationExtras second, unlike create's
    // parameters.
    return new SavingsViewModel(navArgsKey, creationExtras, userModel, apiRepository, jsonSerializer);
  }
}
