/*
 * Members injector whose constructor accepts two providers without keeping them, and whose
 * injectMembers leaves the given instance unchanged.
 */
package com.ralvorio.savingsv2.autosave;

import dagger.internal.Provider;

public final class SetUpAutoSaveFragment_MembersInjector implements dagger.MembersInjector {
  public SetUpAutoSaveFragment_MembersInjector(Provider navigatorProvider, Provider privacySettingsNavigatorProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
