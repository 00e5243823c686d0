/*
 * Builds a CreditMonitoringStatusRepository from six injected providers: status data source,
 * account data source, config vars, shared prefs, clock and user model prefs. Both get() and
 * dispatch() route into buildRepository, which pulls one value from each provider on every build
 * and passes them to the constructor in that order. The class implements the raw Factory type, so
 * get() returns Object and callers must cast.
 */
package com.ralvorio.creditmonitoring.data;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.data.home.RalvorioAccountDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CreditMonitoringStatusRepository_Factory implements
        Factory {
  public final Provider<CreditMonitoringStatusDataSource> statusDataSourceProvider;

  public final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;

  public final Provider<CreditMonitoringConfigVars> configVarsProvider;

  public final Provider<CreditMonitoringSharedPrefs> sharedPrefsProvider;

  public final Provider<ClockProvider> clockProvider;

  public final Provider<UserModelPrefs> userModelPrefsProvider;

  public CreditMonitoringStatusRepository_Factory(
      Provider<CreditMonitoringStatusDataSource> statusDataSourceProvider,
      Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider,
      Provider<CreditMonitoringConfigVars> configVarsProvider,
      Provider<CreditMonitoringSharedPrefs> sharedPrefsProvider,
      Provider<ClockProvider> clockProvider,
      Provider<UserModelPrefs> userModelPrefsProvider) {
    this.statusDataSourceProvider = statusDataSourceProvider;
    this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
    this.configVarsProvider = configVarsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.clockProvider = clockProvider;
    this.userModelPrefsProvider = userModelPrefsProvider;
  }

    // Calls are routed by key, reduced modulo a value computed at runtime.
    private Object buildRepository(int key, Object... params) {
        // Only a remainder of 1857 constructs a repository; any other remainder returns null.
        // get() depends on its fixed key reducing to 1857 under the runtime modulus.
        switch (key % (0x4fac69dd ^ DispatchKeys.mask())) {
            case 1857:
                    CreditMonitoringStatusRepository statusRepository;
                    // Each provider is asked for a value on every build, so whether repositories
                    // share dependencies depends on each provider's scoping, not on this factory.
                    statusRepository
                            =
                            new CreditMonitoringStatusRepository(
                                    this.statusDataSourceProvider.get(),
                                    this.ralvorioAccountDataSourceProvider.get(),
                                    this.configVarsProvider.get(),
                                    this.sharedPrefsProvider.get(),
                                    this.clockProvider.get(),
                                    this.userModelPrefsProvider.get()
                            );
                    return statusRepository;
        }
        return null;
    }

    @Override
    public Object get() {
        // No params are passed; the build branch reads none.
        return (Object) buildRepository(
                699186
        );
   }

    /**
     * Lets the caller choose the key; a key that does not land on the build branch yields null.
     */
    public Object dispatch(int key, Object... params) {
        return buildRepository(key, params);
    }
}
