package com.ralvorio.unifiedpayrouter;

import android.content.Context;

import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase;

import dagger.internal.d;

public final class PayFlowsStatusProvider_Factory implements dagger.internal.b {
  public final d shouldShowUseCaseProvider;

  public final d contextProvider;

  public PayFlowsStatusProvider_Factory(d shouldShowUseCaseProvider,
      d contextProvider) {
    this.shouldShowUseCaseProvider = shouldShowUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    ShouldShowUnifiedPayRouterUseCase shouldShowUseCase = (ShouldShowUnifiedPayRouterUseCase) shouldShowUseCaseProvider.get();
    Context context = (Context) contextProvider.get();
    return new PayFlowsStatusProvider(shouldShowUseCase, context);
  }
}
