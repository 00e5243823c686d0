/*
 * Dagger members injector for AccountVerificationFragment; injectMembers leaves the given instance
 * unchanged, and the provider is not stored.
 */
package com.ralvorio.onboarding.accountmerge;

import dagger.internal.Provider;

public final class AccountVerificationFragment_MembersInjector implements dagger.MembersInjector {
    public AccountVerificationFragment_MembersInjector(Provider factory) {
    }
    @Override public void injectMembers(Object instance) {}
}
