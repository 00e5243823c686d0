/*
 * Satisfies Dagger's MembersInjector: five Provider arguments are accepted but not kept, and
 * injectMembers leaves its instance untouched.
 */
package com.ralvorio.authentication.login.pin;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginPinActivity_MembersInjector implements MembersInjector {
    public LoginPinActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
