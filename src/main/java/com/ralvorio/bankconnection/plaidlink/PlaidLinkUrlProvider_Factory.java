/*
 * Holds the repository and remember-me use-case providers for PlaidLinkUrlProvider; it has no
 * get() of its own, and PlaidLinkUrlProvider_Factory_Impl reads these public fields when a caller
 * supplies the per-screen arguments.
 */
package com.ralvorio.bankconnection.plaidlink;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkUrlProvider_Factory {
  public final Provider bankConnectionRepositoryProvider;

  public final Provider getPlaidRememberMeDataUseCaseProvider;

  public PlaidLinkUrlProvider_Factory(
      Provider bankConnectionRepositoryProvider,
      Provider getPlaidRememberMeDataUseCaseProvider) {
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.getPlaidRememberMeDataUseCaseProvider = getPlaidRememberMeDataUseCaseProvider;
  }
}
