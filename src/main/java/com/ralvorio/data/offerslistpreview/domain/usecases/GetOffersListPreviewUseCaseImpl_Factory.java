/*
 * Creates a GetOffersListPreviewUseCaseImpl each time get() is called, wiring in the repository
 * and config vars that the two stored providers return.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases;

import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVars;
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class GetOffersListPreviewUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider configVarsProvider;

  public GetOffersListPreviewUseCaseImpl_Factory(
      Provider repositoryProvider, Provider configVarsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached: every call asks both providers again, left to right. Each raw result is
    // cast, so a provider of the wrong type fails at that cast.
    return new GetOffersListPreviewUseCaseImpl(
        (OffersListPreviewRepository) repositoryProvider.get(),
        (OffersListPreviewConfigVars) configVarsProvider.get()
    );
  }
}
