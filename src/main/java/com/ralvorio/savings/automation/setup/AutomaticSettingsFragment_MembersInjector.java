/*
 * Provides an empty MembersInjector for AutomaticSettingsFragment; calling injectMembers leaves
 * the instance unchanged.
 */
package com.ralvorio.savings.automation.setup;

import dagger.MembersInjector;

public final class AutomaticSettingsFragment_MembersInjector implements MembersInjector<AutomaticSettingsFragment> {
  public AutomaticSettingsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(AutomaticSettingsFragment instance) {
  }
}
