/*
 * Implements the view model's assisted Factory interface by combining a SavedStateHandle supplied
 * at creation time with the four injected dependencies held by SignUpEnterEmailViewModel_Factory.
 */
package com.ralvorio.onboarding.enteremail;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.utils.JsonSerializer;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class SignUpEnterEmailViewModel_Factory_Impl implements SignUpEnterEmailViewModel.Factory {
  public final SignUpEnterEmailViewModel_Factory delegateFactory;

  public SignUpEnterEmailViewModel_Factory_Impl(SignUpEnterEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final SignUpEnterEmailViewModel create(SavedStateHandle handle) {
    SignUpEnterEmailViewModel_Factory factory = delegateFactory;
    NativeApi nativeApi = (NativeApi) factory.nativeApiProvider.get();
    LoggerManager loggerManager = (LoggerManager) factory.loggerManagerProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    JsonSerializer jsonSerializer = (JsonSerializer) factory.jsonSerializerProvider.get();
    // The handle goes first in this constructor; the phone-number factory passes it last, so keep
    // the argument order as it is.
    return new SignUpEnterEmailViewModel(handle, nativeApi, loggerManager, trackingManager, jsonSerializer);
  }
}
