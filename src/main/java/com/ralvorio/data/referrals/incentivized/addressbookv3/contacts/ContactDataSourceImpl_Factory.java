/*
 * Builds a ContactDataSourceImpl from a Context that it pulls from the supplied provider each time
 * get runs, so every call yields a new instance.
 */
package com.ralvorio.data.referrals.incentivized.addressbookv3.contacts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactDataSourceImpl_Factory implements Factory<ContactDataSourceImpl> {
    public final Provider<Context> contextProvider;

    @Override
    public ContactDataSourceImpl get() {
        return new ContactDataSourceImpl(this.contextProvider.get());
    }

    public ContactDataSourceImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
