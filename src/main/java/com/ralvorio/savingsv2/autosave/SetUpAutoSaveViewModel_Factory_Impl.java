/*
 * Creates a SetUpAutoSaveViewModel by combining per-call arguments, the jar id and two flags, with
 * a repo, use cases and a context pulled from the delegate factory's providers on every call.
 */
package com.ralvorio.savingsv2.autosave;

import android.content.Context;

import com.ralvorio.savingsv2.autosave.usecases.SetUpAutoSaveUseCases;

public final class SetUpAutoSaveViewModel_Factory_Impl implements SetUpAutoSaveViewModel.Factory {
  public final SetUpAutoSaveViewModel_Factory delegateFactory;

  public SetUpAutoSaveViewModel_Factory_Impl(SetUpAutoSaveViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SetUpAutoSaveViewModel create(String jarId, boolean withDeposit, boolean fromCombination) {
    SetUpAutoSaveUiRepo repoInstance = (SetUpAutoSaveUiRepo)(this.delegateFactory.repoProvider.get());
    SetUpAutoSaveUseCases useCasesInstance = (SetUpAutoSaveUseCases)(this.delegateFactory.useCasesProvider.get());
    Context contextInstance = (Context)(this.delegateFactory.contextProvider.get());
    // The constructor order places the caller's jar id and two flags between the injected use
    // cases and the context.
    return new SetUpAutoSaveViewModel(repoInstance, useCasesInstance, jarId, withDeposit, fromCombination, contextInstance);
  }
}
