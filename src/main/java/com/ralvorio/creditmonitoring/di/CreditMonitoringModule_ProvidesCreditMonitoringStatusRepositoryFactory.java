/*
 * Dagger factory for the credit monitoring status use case, the widest binding here with five
 * inputs. get() resolves each provider in turn: status data source, account data source, config
 * vars, credit monitoring shared prefs, then onboarding shared prefs. It passes all five to the
 * module in that order and null-checks the result. The credit monitoring prefs input is the type
 * supplied by the shared-pref factory, so building this use case can also pull a
 * SharedPrefsRepository. No instance is cached here.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs;
import com.ralvorio.creditmonitoring.data.CreditMonitoringSharedPrefs;
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource;
import com.ralvorio.domain.home.RalvorioAccountDataSource;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreditMonitoringModule_ProvidesCreditMonitoringStatusRepositoryFactory implements Factory<CreditMonitoringStatusUseCase> {
    private final Provider<CreditMonitoringConfigVars> configVarsProvider;
    private final Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider;
    private final Provider<CreditMonitoringStatusDataSource> dataSourceProvider;
    private final Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider;
    /**
     * Onboarding prefs provider, last in every argument list although it sits between other fields
     * here.
     */
    private final Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider;

    /**
     * Field order and parameter order differ; the constructor, create(), the static method and
     * get() all use status data source, account data source, config vars, credit monitoring prefs,
     * onboarding prefs. The two prefs types and the two data source types are distinct classes, so
     * a swap fails to compile, but adding a parameter needs every list kept in step.
     */
    public CreditMonitoringModule_ProvidesCreditMonitoringStatusRepositoryFactory(Provider<CreditMonitoringStatusDataSource> dataSourceProvider, Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider, Provider<CreditMonitoringConfigVars> configVarsProvider, Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider, Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.ralvorioAccountDataSourceProvider = ralvorioAccountDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
        this.creditMonitoringSharedPrefsProvider = creditMonitoringSharedPrefsProvider;
        this.onboardingSharedPrefsProvider = onboardingSharedPrefsProvider;
    }

    public static CreditMonitoringModule_ProvidesCreditMonitoringStatusRepositoryFactory create(Provider<CreditMonitoringStatusDataSource> dataSourceProvider, Provider<RalvorioAccountDataSource> ralvorioAccountDataSourceProvider, Provider<CreditMonitoringConfigVars> configVarsProvider, Provider<CreditMonitoringSharedPrefs> creditMonitoringSharedPrefsProvider, Provider<OnboardingSharedPrefs> onboardingSharedPrefsProvider) {
        return new CreditMonitoringModule_ProvidesCreditMonitoringStatusRepositoryFactory(dataSourceProvider, ralvorioAccountDataSourceProvider, configVarsProvider, creditMonitoringSharedPrefsProvider, onboardingSharedPrefsProvider);
    }

    /**
     * Static builder for callers holding resolved inputs; the order matches the module method
     * exactly.
     */
    public static CreditMonitoringStatusUseCase providesCreditMonitoringStatusRepository(CreditMonitoringStatusDataSource creditMonitoringStatusDataSource, RalvorioAccountDataSource ralvorioAccountDataSource, CreditMonitoringConfigVars creditMonitoringConfigVars, CreditMonitoringSharedPrefs creditMonitoringSharedPrefs, OnboardingSharedPrefs onboardingSharedPrefs) {
        CreditMonitoringStatusUseCase useCase = CreditMonitoringModule.INSTANCE.providesCreditMonitoringStatusRepository(creditMonitoringStatusDataSource, ralvorioAccountDataSource, creditMonitoringConfigVars, creditMonitoringSharedPrefs, onboardingSharedPrefs);
        // Rejects a null result from the module.
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public CreditMonitoringStatusUseCase get() {
        // Providers are resolved left to right, so a failure in an earlier one stops the call
        // before later dependencies are requested and before the module runs.
        return providesCreditMonitoringStatusRepository(this.dataSourceProvider.get(), this.ralvorioAccountDataSourceProvider.get(), this.configVarsProvider.get(), this.creditMonitoringSharedPrefsProvider.get(), this.onboardingSharedPrefsProvider.get());
    }
}
