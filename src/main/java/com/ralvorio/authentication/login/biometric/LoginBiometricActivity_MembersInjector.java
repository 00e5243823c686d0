/*
 * Satisfies Dagger's MembersInjector: the constructor accepts nine Provider arguments and stores
 * none of them, and injectMembers returns without changing the instance it receives.
 */
package com.ralvorio.authentication.login.biometric;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginBiometricActivity_MembersInjector implements MembersInjector {
    public LoginBiometricActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider, Provider eighthProvider, Provider ninthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
