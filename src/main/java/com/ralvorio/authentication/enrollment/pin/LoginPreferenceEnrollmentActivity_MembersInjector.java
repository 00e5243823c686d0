/*
 * Satisfies Dagger's MembersInjector: the constructor takes seven Provider arguments and keeps
 * none of them, and injectMembers returns without touching its instance.
 */
package com.ralvorio.authentication.enrollment.pin;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginPreferenceEnrollmentActivity_MembersInjector implements MembersInjector {
    public LoginPreferenceEnrollmentActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider seventhProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
