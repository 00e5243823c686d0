/*
 * Implements Dagger's MembersInjector with a constructor that takes one Provider; injectMembers
 * has an empty body, so the instance passed in is left as it is.
 */
package com.ralvorio.accountactivity.debug;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountActivityDebugFragment_MembersInjector implements MembersInjector {
    public AccountActivityDebugFragment_MembersInjector(final Provider injNavGraphHelperProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
