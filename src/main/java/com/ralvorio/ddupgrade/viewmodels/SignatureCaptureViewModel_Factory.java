/*
 * Holds the single GetDirectDepositFormInfoV2UseCase provider that
 * SignatureCaptureViewModel_Factory_Impl reads when it builds a SignatureCaptureViewModel.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase;

import javax.inject.Provider;

public final class SignatureCaptureViewModel_Factory {
  public final Provider<GetDirectDepositFormInfoV2UseCase> getDirectDepositFormInfoProvider;

  public SignatureCaptureViewModel_Factory(
      Provider<GetDirectDepositFormInfoV2UseCase> getDirectDepositFormInfoProvider) {
    this.getDirectDepositFormInfoProvider = getDirectDepositFormInfoProvider;
  }
}
