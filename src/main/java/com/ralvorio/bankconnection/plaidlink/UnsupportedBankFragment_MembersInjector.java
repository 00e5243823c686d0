/*
 * Implements dagger.MembersInjector for the unsupported-bank fragment; the constructor accepts a
 * factory provider and a logger-manager provider, and injectMembers takes any instance as Object.
 */
package com.ralvorio.bankconnection.plaidlink;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnsupportedBankFragment_MembersInjector implements dagger.MembersInjector {
  public UnsupportedBankFragment_MembersInjector(
      Provider factoryProvider,
      Provider loggerManagerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
