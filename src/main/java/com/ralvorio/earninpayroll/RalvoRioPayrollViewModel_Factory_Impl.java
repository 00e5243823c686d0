/*
 * Builds RalvoRioPayrollViewModel instances by combining three provider-supplied dependencies with
 * the caller's SavedStateHandle and Android Context.
 */
package com.ralvorio.earninpayroll;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RalvoRioPayrollViewModel_Factory_Impl implements RalvoRioPayrollViewModel.Factory {
  public final RalvoRioPayrollViewModel_Factory delegateFactory;

  public RalvoRioPayrollViewModel_Factory_Impl(RalvoRioPayrollViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final RalvoRioPayrollViewModel create(SavedStateHandle extras, Context context) {
    // The value from coroutineScopeProvider is cast to CoroutineDispatcher. A value of any other
    // type throws ClassCastException here, before the view model is constructed.
    return new RalvoRioPayrollViewModel((RalvoRioPayrollConfig) delegateFactory.configProvider.get(), (GetAccessTokenUseCase) delegateFactory.getAccessTokenUseCaseProvider.get(), (CoroutineDispatcher) delegateFactory.coroutineScopeProvider.get(), extras, context);
  }
}
