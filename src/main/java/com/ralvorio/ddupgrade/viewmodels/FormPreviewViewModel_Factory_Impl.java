/*
 * Implements FormPreviewViewModel.Factory. create forwards the form and the saved state to call.
 * The single case takes them from the varargs, gets the use case from the delegate's provider, and
 * builds a FormPreviewViewModel; any other remainder returns null.
 */
package com.ralvorio.ddupgrade.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.ddupgrade.directdeposit.directdepositform.FormDto;
import com.ralvorio.ddupgrade.usecases.getdirectdepositforminfov2.GetDirectDepositFormInfoV2UseCase;

import config.DispatchKeys;

public final class FormPreviewViewModel_Factory_Impl implements FormPreviewViewModel.Factory {
  public final FormPreviewViewModel_Factory delegateFactory;

  public FormPreviewViewModel_Factory_Impl(FormPreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the action from the call number modulo a key-derived value.
  private Object call(int i, Object... os) {
    switch (i % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1091: {
        // Arguments arrive in create's order, form first, but the constructor below takes the
        // SavedStateHandle first. Keep both orders in step when editing.
        FormDto formDto = (FormDto) os[0];
        SavedStateHandle savedStateHandle = (SavedStateHandle) os[1];
        // The use case is fetched from the provider on each build rather than held by this class.
        GetDirectDepositFormInfoV2UseCase getDirectDepositFormInfo = delegateFactory.getDirectDepositFormInfoProvider.get();
        return new FormPreviewViewModel(savedStateHandle, formDto, getDirectDepositFormInfo);
      }
      default:
        return null;
    }
  }

  @Override
  public FormPreviewViewModel create(FormDto formDto, SavedStateHandle savedStateHandle) {
    // If this number does not reduce to the building case, call returns null and so does create.
    return (FormPreviewViewModel) call(500413, formDto, savedStateHandle);
  }

  public Object dispatch(int i, Object... os) {
    return call(i, os);
  }
}
