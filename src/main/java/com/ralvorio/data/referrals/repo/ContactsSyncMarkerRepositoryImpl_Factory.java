/*
 * Creates a ContactsSyncMarkerRepositoryImpl backed by ReferralSharedPrefs, taking the prefs from
 * its provider on each get call; the factory itself caches nothing, so each call returns a new
 * repository.
 */
package com.ralvorio.data.referrals.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactsSyncMarkerRepositoryImpl_Factory implements Factory<ContactsSyncMarkerRepositoryImpl> {
    public final Provider<ReferralSharedPrefs> referralSharedPrefsProvider;

    @Override
    public ContactsSyncMarkerRepositoryImpl get() {
        return new ContactsSyncMarkerRepositoryImpl(this.referralSharedPrefsProvider.get());
    }

    public ContactsSyncMarkerRepositoryImpl_Factory(Provider<ReferralSharedPrefs> referralSharedPrefsProvider) {
        this.referralSharedPrefsProvider = referralSharedPrefsProvider;
    }
}
