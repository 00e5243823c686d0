/*
 * Assembles the neobank direct-deposit upgrade alert card provider from thirteen dependencies: the
 * Android Context, the upgrade config, an experiment use case, five eligibility use cases, the
 * home and direct-deposit repositories, a manual-setup confirmation use case, shared preferences
 * and the account API data source. All thirteen are held as Provider handles and resolved only
 * inside get(). get() forwards them in a fixed order to the static provide method, which passes
 * them on to HomeModule.INSTANCE. The config, the experiment use case, shared preferences, the
 * home repository and the direct-deposit repository are also inputs to the pay-day experience
 * repository factory in this package.
 */
package com.ralvorio.home.di;

import android.content.Context;

import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars;
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase;
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase;
import com.ralvorio.home.usecases.CheckManualDDSetupConfirmedUseCase;
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state beyond its final provider fields, so one instance can serve any number of get()
 * calls.
 */
public final class HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory implements Factory<LevelUpCardProvider<?>> {
    private final Provider<Context> contextProvider;
    private final Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider;
    /**
     * Experiment gate, kept as an input separate from the eligibility use cases below. The pay-day
     * experience repository factory takes the same type.
     */
    private final Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
    /**
     * Each of these five use cases is a distinct type. A mismatch between field order and the
     * module method's parameter order therefore fails to compile rather than silently swapping two
     * checks.
     */
    private final Provider<IsNeobankDDUpgradeEligibleUseCase> isNeobankDDUpgradeEligibleUseCaseProvider;
    private final Provider<IsNeobankCashOutUnlockedEligibleUseCase> isNeobankCashOutUnlockedEligibleUseCaseProvider;
    private final Provider<IsNeobankDepositBelowThresholdEligibleUseCase> isNeobankDepositBelowThresholdEligibleUseCaseProvider;
    private final Provider<IsNeobankDDReconnectEligibleUseCase> isNeobankDDReconnectEligibleUseCaseProvider;
    private final Provider<IsNeobankResumeCashOutSetupEligibleUseCase> isNeobankResumeCashOutSetupEligibleUseCaseProvider;
    private final Provider<HomeRepository> homeRepositoryProvider;
    /**
     * Named directDepositRepositoryProvider but typed DirectDepositApiRepository. The static
     * method receives the value as directDepositApiRepository.
     */
    private final Provider<DirectDepositApiRepository> directDepositRepositoryProvider;
    private final Provider<CheckManualDDSetupConfirmedUseCase> checkManualDDSetupConfirmedUseCaseProvider;
    /**
     * Named sharedPrefsProvider but supplies a SharedPrefsRepository, which the static method
     * receives as sharedPrefsRepository.
     */
    private final Provider<SharedPrefsRepository> sharedPrefsProvider;
    /**
     * Supplies the RalvorioAccountApiDataSource type, which differs from the RalvorioAccountDataSource
     * used by the pending-transfer-out data source factory.
     */
    private final Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider;

    /**
     * Only assigns fields. The thirteen parameters must arrive in this exact order, which create
     * mirrors.
     */
    public HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory(Provider<Context> contextProvider, Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider, Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider<IsNeobankDDUpgradeEligibleUseCase> isNeobankDDUpgradeEligibleUseCaseProvider, Provider<IsNeobankCashOutUnlockedEligibleUseCase> isNeobankCashOutUnlockedEligibleUseCaseProvider, Provider<IsNeobankDepositBelowThresholdEligibleUseCase> isNeobankDepositBelowThresholdEligibleUseCaseProvider, Provider<IsNeobankDDReconnectEligibleUseCase> isNeobankDDReconnectEligibleUseCaseProvider, Provider<IsNeobankResumeCashOutSetupEligibleUseCase> isNeobankResumeCashOutSetupEligibleUseCaseProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<DirectDepositApiRepository> directDepositRepositoryProvider, Provider<CheckManualDDSetupConfirmedUseCase> checkManualDDSetupConfirmedUseCaseProvider, Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.neobankDDUpgradeConfigVarsProvider = neobankDDUpgradeConfigVarsProvider;
        this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider = isNeobankDDUpgradeExperimentEnabledUseCaseProvider;
        this.isNeobankDDUpgradeEligibleUseCaseProvider = isNeobankDDUpgradeEligibleUseCaseProvider;
        this.isNeobankCashOutUnlockedEligibleUseCaseProvider = isNeobankCashOutUnlockedEligibleUseCaseProvider;
        this.isNeobankDepositBelowThresholdEligibleUseCaseProvider = isNeobankDepositBelowThresholdEligibleUseCaseProvider;
        this.isNeobankDDReconnectEligibleUseCaseProvider = isNeobankDDReconnectEligibleUseCaseProvider;
        this.isNeobankResumeCashOutSetupEligibleUseCaseProvider = isNeobankResumeCashOutSetupEligibleUseCaseProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
        this.directDepositRepositoryProvider = directDepositRepositoryProvider;
        this.checkManualDDSetupConfirmedUseCaseProvider = checkManualDDSetupConfirmedUseCaseProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
    }

    @Override
    public LevelUpCardProvider<?> get() {
        // Each call makes thirteen provider lookups left to right, from context through the
        // account API data source, followed by one module call. A provider that throws stops the
        // remaining lookups and the module call. Context and HomeRepository are fetched again on
        // every call, because this class caches nothing.
        return provideNeobankDDUpgradeAlertCardProvider(this.contextProvider.get(), this.neobankDDUpgradeConfigVarsProvider.get(), this.isNeobankDDUpgradeExperimentEnabledUseCaseProvider.get(), this.isNeobankDDUpgradeEligibleUseCaseProvider.get(), this.isNeobankCashOutUnlockedEligibleUseCaseProvider.get(), this.isNeobankDepositBelowThresholdEligibleUseCaseProvider.get(), this.isNeobankDDReconnectEligibleUseCaseProvider.get(), this.isNeobankResumeCashOutSetupEligibleUseCaseProvider.get(), this.homeRepositoryProvider.get(), this.directDepositRepositoryProvider.get(), this.checkManualDDSetupConfirmedUseCaseProvider.get(), this.sharedPrefsProvider.get(), this.ralvorioAccountApiDataSourceProvider.get());
    }

    /**
     * Lets a caller that already holds all thirteen instances build the card provider without
     * Provider wrappers. get() funnels through here, so both paths share the null check below.
     */
    public static LevelUpCardProvider<?> provideNeobankDDUpgradeAlertCardProvider(Context context, NeobankDDUpgradeConfigVars neobankDDUpgradeConfigVars, IsNeobankDDUpgradeExperimentEnabledUseCase isNeobankDDUpgradeExperimentEnabledUseCase, IsNeobankDDUpgradeEligibleUseCase isNeobankDDUpgradeEligibleUseCase, IsNeobankCashOutUnlockedEligibleUseCase isNeobankCashOutUnlockedEligibleUseCase, IsNeobankDepositBelowThresholdEligibleUseCase isNeobankDepositBelowThresholdEligibleUseCase, IsNeobankDDReconnectEligibleUseCase isNeobankDDReconnectEligibleUseCase, IsNeobankResumeCashOutSetupEligibleUseCase isNeobankResumeCashOutSetupEligibleUseCase, HomeRepository homeRepository, DirectDepositApiRepository directDepositApiRepository, CheckManualDDSetupConfirmedUseCase checkManualDDSetupConfirmedUseCase, SharedPrefsRepository sharedPrefsRepository, RalvorioAccountApiDataSource ralvorioAccountApiDataSource) {
        LevelUpCardProvider<?> provider = HomeModule.INSTANCE.provideNeobankDDUpgradeAlertCardProvider(context, neobankDDUpgradeConfigVars, isNeobankDDUpgradeExperimentEnabledUseCase, isNeobankDDUpgradeEligibleUseCase, isNeobankCashOutUnlockedEligibleUseCase, isNeobankDepositBelowThresholdEligibleUseCase, isNeobankDDReconnectEligibleUseCase, isNeobankResumeCashOutSetupEligibleUseCase, homeRepository, directDepositApiRepository, checkManualDDSetupConfirmedUseCase, sharedPrefsRepository, ralvorioAccountApiDataSource);
        // Throws NullPointerException if HomeModule returns null, so get() never yields null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }

    /**
     * Static alias for the constructor with identical parameter order. Each call allocates a new
     * factory.
     */
    public static HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory create(Provider<Context> contextProvider, Provider<NeobankDDUpgradeConfigVars> neobankDDUpgradeConfigVarsProvider, Provider<IsNeobankDDUpgradeExperimentEnabledUseCase> isNeobankDDUpgradeExperimentEnabledUseCaseProvider, Provider<IsNeobankDDUpgradeEligibleUseCase> isNeobankDDUpgradeEligibleUseCaseProvider, Provider<IsNeobankCashOutUnlockedEligibleUseCase> isNeobankCashOutUnlockedEligibleUseCaseProvider, Provider<IsNeobankDepositBelowThresholdEligibleUseCase> isNeobankDepositBelowThresholdEligibleUseCaseProvider, Provider<IsNeobankDDReconnectEligibleUseCase> isNeobankDDReconnectEligibleUseCaseProvider, Provider<IsNeobankResumeCashOutSetupEligibleUseCase> isNeobankResumeCashOutSetupEligibleUseCaseProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<DirectDepositApiRepository> directDepositRepositoryProvider, Provider<CheckManualDDSetupConfirmedUseCase> checkManualDDSetupConfirmedUseCaseProvider, Provider<SharedPrefsRepository> sharedPrefsProvider, Provider<RalvorioAccountApiDataSource> ralvorioAccountApiDataSourceProvider) {
        return new HomeModule_ProvideNeobankDDUpgradeAlertCardProviderFactory(contextProvider, neobankDDUpgradeConfigVarsProvider, isNeobankDDUpgradeExperimentEnabledUseCaseProvider, isNeobankDDUpgradeEligibleUseCaseProvider, isNeobankCashOutUnlockedEligibleUseCaseProvider, isNeobankDepositBelowThresholdEligibleUseCaseProvider, isNeobankDDReconnectEligibleUseCaseProvider, isNeobankResumeCashOutSetupEligibleUseCaseProvider, homeRepositoryProvider, directDepositRepositoryProvider, checkManualDDSetupConfirmedUseCaseProvider, sharedPrefsProvider, ralvorioAccountApiDataSourceProvider);
    }
}
