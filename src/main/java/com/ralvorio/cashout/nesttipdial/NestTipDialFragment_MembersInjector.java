/*
 * Dagger MembersInjector that is constructed from two providers, one for a dial state source and
 * one for a view model delegate.
 */
package com.ralvorio.cashout.nesttipdial;

import dagger.internal.Provider;

public final class NestTipDialFragment_MembersInjector implements dagger.MembersInjector {
  public NestTipDialFragment_MembersInjector(Provider dialStateSourceProvider,
      Provider viewModelDelegateProvider) {}
  @Override public void injectMembers(Object instance) {}
}
