/*
 * Satisfies Dagger's MembersInjector: five Provider arguments are accepted but not kept, and
 * injectMembers leaves its instance untouched.
 */
package com.ralvorio.authentication.login.password;

import dagger.internal.Provider;

public final class ResetPasswordActivity_MembersInjector implements dagger.MembersInjector {
    public ResetPasswordActivity_MembersInjector(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider, Provider fifthProvider) {
    }
    @Override public void injectMembers(Object instance) {}
}
