/*
 * Creates a new EnsurePrimaryConnectionForBankAccountUseCaseImpl on each get call, combining a
 * GetPrimaryConnectionUseCase and a PromoteBankConnectionUseCase taken from its two providers. The
 * providers are fixed at construction and read afresh per call.
 */
package com.ralvorio.unifiedpayrouter.dashboard;

import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase;

import dagger.internal.Provider;

public final class EnsurePrimaryConnectionForBankAccountUseCaseImpl_Factory implements dagger.internal.Factory {
  public final Provider getPrimaryConnectionProvider;

  public final Provider promoteConnectionProvider;

  public EnsurePrimaryConnectionForBankAccountUseCaseImpl_Factory(
      Provider getPrimaryConnectionProvider,
      Provider promoteConnectionProvider) {
    this.getPrimaryConnectionProvider = getPrimaryConnectionProvider;
    this.promoteConnectionProvider = promoteConnectionProvider;
  }

  @Override
  public final Object get() {
    // Casts are unchecked, and the get-primary use case goes first in the constructor call,
    // matching the field order; swapping the providers at construction fails here with a
    // ClassCastException.
    GetPrimaryConnectionUseCase getPrimaryConnectionUseCase = (GetPrimaryConnectionUseCase) getPrimaryConnectionProvider.get();
    PromoteBankConnectionUseCase promoteBankConnectionUseCase = (PromoteBankConnectionUseCase) promoteConnectionProvider.get();
    return new EnsurePrimaryConnectionForBankAccountUseCaseImpl(getPrimaryConnectionUseCase, promoteBankConnectionUseCase);
  }
}
