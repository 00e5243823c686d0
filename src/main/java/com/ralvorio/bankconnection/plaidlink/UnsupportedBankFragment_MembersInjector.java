package com.ralvorio.bankconnection.plaidlink;

/**
 * The constructor takes the fragment's factory and logger manager providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankFragment_MembersInjector implements dagger.b {
  public UnsupportedBankFragment_MembersInjector(
      dagger.internal.d factoryProvider,
      dagger.internal.d loggerManagerProvider) {
  }
}
