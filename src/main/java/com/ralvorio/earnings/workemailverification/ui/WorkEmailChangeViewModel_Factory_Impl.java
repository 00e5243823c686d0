/*
 * Builds a WorkEmailChangeViewModel on request by taking the repository and mapper from the
 * delegate factory's providers and passing the caller's SavedStateHandle through as the last
 * argument.
 */
package com.ralvorio.earnings.workemailverification.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.earnings.workemailverification.WorkEmailVerificationRepository;
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseMapper;

public final class WorkEmailChangeViewModel_Factory_Impl implements WorkEmailChangeViewModel.Factory {
  public final WorkEmailChangeViewModel_Factory delegateFactory;

  public WorkEmailChangeViewModel_Factory_Impl(WorkEmailChangeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final WorkEmailChangeViewModel create(SavedStateHandle extras) {
    // Both providers are asked again on every call, so whether view models share a repository or
    // mapper depends on how those providers are bound.
    return new WorkEmailChangeViewModel((WorkEmailVerificationRepository) delegateFactory.repositoryProvider.get(), (WorkEmailResponseMapper) delegateFactory.mapperProvider.get(), extras);
  }
}
