/*
 * Creates a ReferralCodeUpdateRepositoryImpl from NativeApi, UserModelPrefs and ReferralsApi, each
 * fetched from its provider when get runs; nothing is cached here, so every call returns a new
 * repository.
 */
package com.ralvorio.data.referrals.repo;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.network.nativeapi.api.NativeApi;
import com.ralvorio.network.referrals.api.ReferralsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralCodeUpdateRepositoryImpl_Factory implements Factory<ReferralCodeUpdateRepositoryImpl> {
    public final Provider<NativeApi> nativeApiProvider;
    public final Provider<ReferralsApi> referralsApiProvider;
    public final Provider<UserModelPrefs> userModelPrefsProvider;

    @Override
    public ReferralCodeUpdateRepositoryImpl get() {
        // Providers are read in constructor order: the native API, then the user prefs, then the
        // referrals API. Their get calls run in that same sequence, which matters only if a
        // provider has side effects.
        return new ReferralCodeUpdateRepositoryImpl(this.nativeApiProvider.get(), this.userModelPrefsProvider.get(), this.referralsApiProvider.get());
    }

    public ReferralCodeUpdateRepositoryImpl_Factory(Provider<NativeApi> nativeApiProvider, Provider<UserModelPrefs> userModelPrefsProvider, Provider<ReferralsApi> referralsApiProvider) {
        this.nativeApiProvider = nativeApiProvider;
        this.userModelPrefsProvider = userModelPrefsProvider;
        this.referralsApiProvider = referralsApiProvider;
    }
}
