package com.ralvorio.unifiedpayrouter.dashboard;

import com.ralvorio.data.bankorchestration.usecases.GetPrimaryConnectionUseCase;
import com.ralvorio.data.bankorchestration.usecases.PromoteBankConnectionUseCase;

import dagger.internal.d;

public final class EnsurePrimaryConnectionForBankAccountUseCaseImpl_Factory implements dagger.internal.b {
  public final d getPrimaryConnectionProvider;

  public final d promoteConnectionProvider;

  public EnsurePrimaryConnectionForBankAccountUseCaseImpl_Factory(
      d getPrimaryConnectionProvider,
      d promoteConnectionProvider) {
    this.getPrimaryConnectionProvider = getPrimaryConnectionProvider;
    this.promoteConnectionProvider = promoteConnectionProvider;
  }

  @Override
  public final Object get() {
    GetPrimaryConnectionUseCase getPrimaryConnectionUseCase = (GetPrimaryConnectionUseCase) getPrimaryConnectionProvider.get();
    PromoteBankConnectionUseCase promoteBankConnectionUseCase = (PromoteBankConnectionUseCase) promoteConnectionProvider.get();
    return new EnsurePrimaryConnectionForBankAccountUseCaseImpl(getPrimaryConnectionUseCase, promoteBankConnectionUseCase);
  }
}
