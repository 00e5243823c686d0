/*
 * Dagger factory that builds a new EmitWorkplaceVerifiedEventUseCaseImpl on every get() call. Each
 * call wraps whatever AppEventRepository its single provider returns at that moment.
 */
package com.ralvorio.earnings.workemailverification.usecase;

import com.ralvorio.data.app.repos.AppEventRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmitWorkplaceVerifiedEventUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public EmitWorkplaceVerifiedEventUseCaseImpl_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new EmitWorkplaceVerifiedEventUseCaseImpl((AppEventRepository) repositoryProvider.get());
  }
}
