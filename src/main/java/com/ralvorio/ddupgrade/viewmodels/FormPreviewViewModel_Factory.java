/*
 * Holds the single GetDirectDepositFormInfoV2UseCase provider that
 * FormPreviewViewModel_Factory_Impl reads when building a FormPreviewViewModel; it has no other
 * behaviour.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase;

import javax.inject.Provider;

public final class FormPreviewViewModel_Factory {
  public final Provider<GetDirectDepositFormInfoV2UseCase> getDirectDepositFormInfoProvider;

  public FormPreviewViewModel_Factory(
      Provider<GetDirectDepositFormInfoV2UseCase> getDirectDepositFormInfoProvider) {
    this.getDirectDepositFormInfoProvider = getDirectDepositFormInfoProvider;
  }
}
