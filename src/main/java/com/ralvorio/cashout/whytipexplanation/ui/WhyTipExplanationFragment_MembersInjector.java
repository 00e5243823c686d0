/*
 * Serves as the Dagger MembersInjector for the why-tip explanation fragment and is constructed
 * from a view-model factory provider and a tracker provider.
 */
package com.ralvorio.cashout.whytipexplanation.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WhyTipExplanationFragment_MembersInjector implements MembersInjector {
  public WhyTipExplanationFragment_MembersInjector(Provider viewModelFactoryProvider, Provider trackerProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
