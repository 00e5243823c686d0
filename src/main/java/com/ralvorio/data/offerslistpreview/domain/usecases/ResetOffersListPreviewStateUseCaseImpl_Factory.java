/*
 * Supplies a new ResetOffersListPreviewStateUseCaseImpl per get() call. It needs only the
 * repository, which is fetched from the single stored provider each time.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases;

import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ResetOffersListPreviewStateUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public ResetOffersListPreviewStateUseCaseImpl_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // The raw provider result is cast to OffersListPreviewRepository, so a mismatched binding
    // throws ClassCastException here.
    return new ResetOffersListPreviewStateUseCaseImpl(
        (OffersListPreviewRepository) repositoryProvider.get()
    );
  }
}
