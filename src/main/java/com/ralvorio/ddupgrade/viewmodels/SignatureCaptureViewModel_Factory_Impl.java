/*
 * Implements SignatureCaptureViewModel.Factory: create hands the form to call. On the matching
 * remainder, call pairs the form with a use case from the delegate's provider and returns a new
 * SignatureCaptureViewModel; otherwise it returns null.
 */
package com.ralvorio.ddupgrade.viewmodels;

import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto;
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase;

import config.DispatchKeys;

public final class SignatureCaptureViewModel_Factory_Impl implements SignatureCaptureViewModel.Factory {
  public final SignatureCaptureViewModel_Factory delegateFactory;

  public SignatureCaptureViewModel_Factory_Impl(SignatureCaptureViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1093: {
        // os[0] must be a FormDto or null; an empty os throws ArrayIndexOutOfBoundsException.
        FormDto formDto = (FormDto) os[0];
        GetDirectDepositFormInfoV2UseCase getDirectDepositFormInfo = delegateFactory.getDirectDepositFormInfoProvider.get();
        return new SignatureCaptureViewModel(formDto, getDirectDepositFormInfo);
      }
      default:
        return null;
    }
  }

  @Override
  public SignatureCaptureViewModel create(FormDto formDto) {
    // The form is the only vararg, matching the single read of os[0] above.
    return (SignatureCaptureViewModel) call(672595, formDto);
  }

  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
