/*
 * Builds the debug view model from a repository taken from the delegate factory's provider and the
 * SavedStateHandle that the caller passes to create.
 */
package com.ralvorio.earnings.debug;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;

public final class EarningsDebugViewModel_Factory_Impl implements EarningsDebugViewModel.Factory {
  public final EarningsDebugViewModel_Factory delegateFactory;

  public EarningsDebugViewModel_Factory_Impl(EarningsDebugViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final EarningsDebugViewModel create(SavedStateHandle creationExtras) {
    // The provider is asked again on every create call. Its untyped result is cast, so a provider
    // bound to some other type fails here with ClassCastException.
    return new EarningsDebugViewModel((WorkEmailVerificationRepository) delegateFactory.repositoryProvider.get(), creationExtras);
  }
}
