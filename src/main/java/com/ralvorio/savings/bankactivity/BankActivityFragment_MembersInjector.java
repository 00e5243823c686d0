package com.ralvorio.savings.bankactivity;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BankActivityFragment_MembersInjector implements MembersInjector {
    /**
     * The provider is accepted but not kept, because injectMembers sets nothing.
     */
    public BankActivityFragment_MembersInjector(Provider provider) {
    }

    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        // No members are injected through this injector.
    }
}
