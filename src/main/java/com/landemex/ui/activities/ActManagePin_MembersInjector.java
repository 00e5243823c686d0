/*
 * Declared as a Dagger MembersInjector for ActManagePin. Its constructor takes a single raw
 * Provider for the swipe lock helper.
 */
package com.landemex.ui.activities;

import dagger.internal.Provider;

/**
 *
 * A Member Injector for the {@link ActManagePin} class.
 *
 */

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "deprecation"
})
public final class ActManagePin_MembersInjector implements dagger.MembersInjector {
  public ActManagePin_MembersInjector(Provider enabledSwipeLockHelperProvider) {
  }
  @Override public void injectMembers(Object instance) {}
}
