/*
 * Takes view model, feature and shared view model providers without keeping them, and
 * injectMembers leaves its instance untouched.
 */
package com.ralvorio.workinfo.browseemployer.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrowseEmployerFragment_MembersInjector implements MembersInjector {
  public BrowseEmployerFragment_MembersInjector(Provider viewModelProvider,
      Provider featureProvider, Provider sharedViewModelProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
