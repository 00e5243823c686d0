package com.ralvorio.bankconnection.plaidlink;

/**
 * Only holds providers. PlaidLinkUrlProvider_Factory_Impl reads these public fields directly and
 * supplies the per-call arguments itself.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlaidLinkUrlProvider_Factory {
  public final dagger.internal.d bankConnectionRepositoryProvider;

  public final dagger.internal.d getPlaidRememberMeDataUseCaseProvider;

  public PlaidLinkUrlProvider_Factory(
      dagger.internal.d bankConnectionRepositoryProvider,
      dagger.internal.d getPlaidRememberMeDataUseCaseProvider) {
    this.bankConnectionRepositoryProvider = bankConnectionRepositoryProvider;
    this.getPlaidRememberMeDataUseCaseProvider = getPlaidRememberMeDataUseCaseProvider;
  }
}
