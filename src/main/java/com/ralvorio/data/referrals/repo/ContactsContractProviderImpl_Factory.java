/*
 * Produces a new ContactsContractProviderImpl on every get call, and the factory needs no
 * dependencies to do it.
 */
package com.ralvorio.data.referrals.repo;

import dagger.internal.Factory;

public final class ContactsContractProviderImpl_Factory implements Factory<ContactsContractProviderImpl> {

    /**
     * Holder idiom: INSTANCE is created only when InstanceHolder is first initialized, which gives
     * one shared factory object.
     */
    public static final class InstanceHolder {
        private static final ContactsContractProviderImpl_Factory INSTANCE = new ContactsContractProviderImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public ContactsContractProviderImpl get() {
        return new ContactsContractProviderImpl();
    }
}
