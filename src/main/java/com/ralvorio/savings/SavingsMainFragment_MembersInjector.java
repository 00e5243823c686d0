package com.ralvorio.savings;

/**
 * Built with the provider for SavingsMainFragment's custom factory.
 */
public final class SavingsMainFragment_MembersInjector
    implements dagger.b {
  public SavingsMainFragment_MembersInjector(
      dagger.internal.d customFactoryProvider) {
  }

}
