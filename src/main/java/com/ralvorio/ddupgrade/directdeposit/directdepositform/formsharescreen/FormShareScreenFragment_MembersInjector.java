/*
 * A Dagger MembersInjector whose constructor keeps nothing from the Provider and whose
 * injectMembers leaves the passed instance as it was.
 */
package com.ralvorio.ddupgrade.directdeposit.directdepositform.formsharescreen;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FormShareScreenFragment_MembersInjector implements MembersInjector {
    public FormShareScreenFragment_MembersInjector(Provider provider) {
    }

    @Override
    public void injectMembers(Object instance) {
    }
}
