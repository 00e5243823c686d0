/*
 * Supplies a new PayFlowsStatusProvider on each get call, built from the should-show use case and
 * the Context taken from its two providers.
 */
package com.ralvorio.unifiedpayrouter;

import android.content.Context;

import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;

import dagger.internal.Provider;

public final class PayFlowsStatusProvider_Factory implements dagger.internal.Factory {
  public final Provider shouldShowUseCaseProvider;

  public final Provider contextProvider;

  public PayFlowsStatusProvider_Factory(Provider shouldShowUseCaseProvider,
      Provider contextProvider) {
    this.shouldShowUseCaseProvider = shouldShowUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // Both values are fetched fresh on every call and cast unchecked, so a provider bound to the
    // wrong type fails here with a ClassCastException.
    ShouldShowUnifiedPayRouterUseCase shouldShowUseCase = (ShouldShowUnifiedPayRouterUseCase) shouldShowUseCaseProvider.get();
    Context context = (Context) contextProvider.get();
    return new PayFlowsStatusProvider(shouldShowUseCase, context);
  }
}
