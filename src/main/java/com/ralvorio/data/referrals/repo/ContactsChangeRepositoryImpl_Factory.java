/*
 * Creates a ContactsChangeRepositoryImpl on each get call, reading a Context and a
 * ContactsContractProvider from their providers at that moment; the factory caches nothing.
 */
package com.ralvorio.data.referrals.repo;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactsChangeRepositoryImpl_Factory implements Factory<ContactsChangeRepositoryImpl> {
    public final Provider<ContactsContractProvider> contactsContractProvider;
    public final Provider<Context> contextProvider;

    @Override
    public ContactsChangeRepositoryImpl get() {
        // The constructor takes the Context first and the contracts provider second, which is the
        // reverse of the field declaration order.
        return new ContactsChangeRepositoryImpl(this.contextProvider.get(), this.contactsContractProvider.get());
    }

    public ContactsChangeRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<ContactsContractProvider> contactsContractProvider) {
        this.contextProvider = contextProvider;
        this.contactsContractProvider = contactsContractProvider;
    }
}
