/*
 * Dagger MembersInjector for the close-account success fragment. Its injectMembers makes no change
 * to the instance.
 */
package com.ralvorio.settings.closeaccount.success;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CloseAccountSuccessFragment_MembersInjector implements MembersInjector {
    public CloseAccountSuccessFragment_MembersInjector(Provider provider) {
    }
    @Override public void injectMembers(Object instance) {}
}
