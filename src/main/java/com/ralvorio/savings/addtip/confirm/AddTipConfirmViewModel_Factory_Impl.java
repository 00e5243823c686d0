package com.ralvorio.savings.addtip.confirm;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.models.Cents;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

/**
 * Builds an AddTipConfirmViewModel from the amount, tip jar and saved state passed to create, plus
 * two injected dependencies.
 */
public final class AddTipConfirmViewModel_Factory_Impl implements AddTipConfirmViewModel.Factory {
  public final AddTipConfirmViewModel_Factory delegateFactory;

  public AddTipConfirmViewModel_Factory_Impl(AddTipConfirmViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AddTipConfirmViewModel create(Cents amountToAdd, TipJar tipJar, SavedStateHandle extras) {
    AddTipConfirmViewModel_Factory factory = delegateFactory;
    // Both providers are read on every call, so view models share an instance only if the
    // providers themselves return the same one.
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    SavingsApiRepository apiRepository = (SavingsApiRepository) factory.apiRepositoryProvider.get();
    // Caller arguments keep their order and precede the injected values.
    return new AddTipConfirmViewModel(amountToAdd, tipJar, extras, userModel, apiRepository);
  }
}
