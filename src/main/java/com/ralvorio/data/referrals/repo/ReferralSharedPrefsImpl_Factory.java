/*
 * Creates a ReferralSharedPrefsImpl over a SharedPrefsRepository taken from the provider on each
 * get call. Every call returns a new wrapper, while the underlying repository is whatever the
 * provider hands back.
 */
package com.ralvorio.data.referrals.repo;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralSharedPrefsImpl_Factory implements Factory<ReferralSharedPrefsImpl> {
    public final Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider;

    @Override
    public ReferralSharedPrefsImpl get() {
        return new ReferralSharedPrefsImpl(this.sharedPrefsRepositoryProvider.get());
    }

    public ReferralSharedPrefsImpl_Factory(Provider<SharedPrefsRepository> sharedPrefsRepositoryProvider) {
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }
}
