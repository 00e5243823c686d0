/*
 * Implements DebitCardSharedViewModel.Factory. create() passes the caller's DebitCardTemplateType
 * into createViewModel, which takes a use case from the delegate factory's provider and combines
 * the two into a new DebitCardSharedViewModel.
 */
package com.ralvorio.debitcard.viewmodel;

import com.ralvorio.data.lightningspeed.v2.model.DebitCardTemplateType;
import com.ralvorio.debitcard.usecase.FetchDebitCardTemplateConfigUseCase;

import constants.DispatchKeys;

public final class DebitCardSharedViewModel_Factory_Impl implements DebitCardSharedViewModel.Factory {
  public final DebitCardSharedViewModel_Factory delegateFactory;

  public DebitCardSharedViewModel_Factory_Impl(DebitCardSharedViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Only the handled case builds a view model, and it expects the template type in args[0]. Any
   * other key remainder returns null, which create() casts and hands back as a null view model.
   */
  private Object createViewModel(int i, Object... args) {
    switch (i % (0x2675ea28 ^ DispatchKeys.key())) {
      case 1347:
        {
          DebitCardTemplateType debitCardTemplateType = (DebitCardTemplateType) args[0];
          FetchDebitCardTemplateConfigUseCase fetchTemplateConfigUseCase =
              delegateFactory.fetchTemplateConfigUseCaseProvider.get();
          return new DebitCardSharedViewModel(fetchTemplateConfigUseCase, debitCardTemplateType);
        }
      default:
        return null;
    }
  }

  @Override
  public DebitCardSharedViewModel create(DebitCardTemplateType debitCardTemplateType) {
    return (DebitCardSharedViewModel) createViewModel(848427, debitCardTemplateType);
  }

  public Object dispatch(int i, Object... args) {
    return createViewModel(i, args);
  }
}
