/*
 * Implements SpeedSelectionViewModel.Factory by building a new SpeedSelectionViewModel from the
 * account, user and partner ids passed to createViewModel. The wrapped delegate factory is only
 * null-checked through getClass and supplies nothing.
 */
package com.ralvorio.unifiedpayrouter.speedselection;

public final class SpeedSelectionViewModel_Factory_Impl implements SpeedSelectionViewModel.Factory {
  public final SpeedSelectionViewModel_Factory delegateFactory;

  public SpeedSelectionViewModel_Factory_Impl(SpeedSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SpeedSelectionViewModel createViewModel(String accountId, String userId, String partnerId) {
    delegateFactory.getClass();
    return new SpeedSelectionViewModel(accountId, userId, partnerId);
  }
}
