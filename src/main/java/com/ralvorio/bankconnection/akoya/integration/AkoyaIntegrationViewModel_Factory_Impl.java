/*
 * Implements AkoyaIntegrationViewModel.Factory by pairing a LoggerManager, read from the delegate
 * factory's provider, with the SavedStateHandle the caller passes to create. The delegate is only
 * read, and each create call fetches the logger again.
 */
package com.ralvorio.bankconnection.akoya.integration;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.platform.services.logger.LoggerManager;

public final class AkoyaIntegrationViewModel_Factory_Impl implements AkoyaIntegrationViewModel.Factory {
  public final AkoyaIntegrationViewModel_Factory delegateFactory;

  public AkoyaIntegrationViewModel_Factory_Impl(
      AkoyaIntegrationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AkoyaIntegrationViewModel create(SavedStateHandle savedStateHandle) {
    // The provider is untyped, so a provider of the wrong type compiles and fails only here, with
    // a ClassCastException, before any view model is built.
    LoggerManager loggerManager = (LoggerManager) this.delegateFactory.loggerManagerProvider.get();
    return new AkoyaIntegrationViewModel(loggerManager, savedStateHandle);
  }
}
