/*
 * Produces JobChangeSharedPrefs from a SharedPrefsRepository. get fetches the repository from
 * prefsProvider, hands it to CoreModule.INSTANCE.provideJobChangeSharedPrefs and returns the
 * null-checked, cast result. The static provideJobChangeSharedPrefs does the same with a
 * repository passed in.
 */
package com.ralvorio.core.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.core.sources.sharedprefs.jobchange.JobChangeSharedPrefs;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CoreModule_ProvideJobChangeSharedPrefsFactory implements Factory {

    private final Provider prefsProvider;

    @Override
    public final JobChangeSharedPrefs get() {
        // prefsProvider is queried on each get, before the module call, so the module sees
        // whatever repository the provider returns at that moment.
        Object jobChangeSharedPrefs = CoreModule.INSTANCE.provideJobChangeSharedPrefs((SharedPrefsRepository) this.prefsProvider.get());
        Preconditions.checkNotNullFromProvides(jobChangeSharedPrefs);
        return (JobChangeSharedPrefs) jobChangeSharedPrefs;
    }

    public CoreModule_ProvideJobChangeSharedPrefsFactory(Provider prefsProvider) {
        this.prefsProvider = prefsProvider;
    }

    public static CoreModule_ProvideJobChangeSharedPrefsFactory create(Provider prefsProvider) {
        return new CoreModule_ProvideJobChangeSharedPrefsFactory(prefsProvider);
    }

    public static JobChangeSharedPrefs provideJobChangeSharedPrefs(SharedPrefsRepository sharedPrefsRepository) {
        Object jobChangeSharedPrefs = CoreModule.INSTANCE.provideJobChangeSharedPrefs(sharedPrefsRepository);
        Preconditions.checkNotNullFromProvides(jobChangeSharedPrefs);
        return (JobChangeSharedPrefs) jobChangeSharedPrefs;
    }
}
