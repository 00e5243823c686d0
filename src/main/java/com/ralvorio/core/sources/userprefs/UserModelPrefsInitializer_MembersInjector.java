/*
 * MembersInjector whose constructor discards its provider and whose injectMembers leaves the given
 * instance untouched.
 */
package com.ralvorio.core.sources.userprefs;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserModelPrefsInitializer_MembersInjector implements MembersInjector {
    public UserModelPrefsInitializer_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
