/*
 * Builds a new ActivateOffersListPreviewUseCaseImpl on every get() call from a repository and
 * config vars drawn from the two injected providers.
 */
package com.ralvorio.data.offerslistpreview.domain.usecases;

import com.ralvorio.data.offerslistpreview.config.OffersListPreviewConfigVars;
import com.ralvorio.data.offerslistpreview.domain.repositories.OffersListPreviewRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ActivateOffersListPreviewUseCaseImpl_Factory implements Factory {
  public final Provider repositoryProvider;

  public final Provider configVarsProvider;

  public ActivateOffersListPreviewUseCaseImpl_Factory(
      Provider repositoryProvider, Provider configVarsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configVarsProvider = configVarsProvider;
  }

  @Override
  public Object get() {
    // The providers are raw types, so each result is cast. A binding that yields another type
    // fails here with ClassCastException, and the repository provider is asked first.
    return new ActivateOffersListPreviewUseCaseImpl(
        (OffersListPreviewRepository) repositoryProvider.get(),
        (OffersListPreviewConfigVars) configVarsProvider.get()
    );
  }
}
