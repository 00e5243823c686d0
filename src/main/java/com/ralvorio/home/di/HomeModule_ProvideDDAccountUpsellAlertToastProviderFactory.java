/*
 * Builds the direct deposit upsell AlertToastProvider for Dagger. Unlike the card factories beside
 * it, its result is an alert toast provider, not a LevelUpCardProvider. Six Providers are stored
 * at construction: account API data source, toast manager, toast config, product-blocking use
 * case, active payroll use case and DD upgrade config. get() pulls one value from each, casts it,
 * and calls the static provide method, which forwards to HomeModule.INSTANCE and rejects a null
 * result.
 */
package com.ralvorio.home.di;

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.home.data.levelup.alerttoast.AlertToastProvider;
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastConfigVars;
import com.ralvorio.home.data.levelup.alerttoast.ddaccountupsell.DDAccountUpsellAlertToastManager;
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory implements Factory {
    private final Provider ralvorioAccountApiDataSourceProvider;

    /**
     * Yields the DDAccountUpsellAlertToastManager, which is handed to the module alongside the
     * toast's own config.
     */
    private final Provider alertToastManagerProvider;

    /**
     * Yields DDAccountUpsellAlertToastConfigVars. DD upgrade config comes separately from
     * ddUpgradeConfigProvider, so the module receives both config objects.
     */
    private final Provider ddAccountUpsellConfigVarsProvider;

    private final Provider isBlockedByProductUseCaseProvider;

    private final Provider isActiveRalvoRioPayrollUseCaseProvider;

    private final Provider ddUpgradeConfigProvider;

    @Override
    public AlertToastProvider get() {
        // Argument order must match the six parameters of the provide method. Raw Providers let a
        // swap compile and fail only here, as ClassCastException. Each call re-reads every
        // Provider and builds the toast provider again through the module.
        return provideDDAccountUpsellAlertToastProvider((RalvorioAccountApiDataSource) ralvorioAccountApiDataSourceProvider.get(), (DDAccountUpsellAlertToastManager) alertToastManagerProvider.get(), (DDAccountUpsellAlertToastConfigVars) ddAccountUpsellConfigVarsProvider.get(), (IsBlockedByProductUseCase) isBlockedByProductUseCaseProvider.get(), (IsActiveRalvoRioPayrollUseCase) isActiveRalvoRioPayrollUseCaseProvider.get(), (DDUpgradeConfigVars) ddUpgradeConfigProvider.get());
    }

    public HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory(Provider ralvorioAccountApiDataSourceProvider, Provider alertToastManagerProvider, Provider ddAccountUpsellConfigVarsProvider, Provider isBlockedByProductUseCaseProvider, Provider isActiveRalvoRioPayrollUseCaseProvider, Provider ddUpgradeConfigProvider) {
        this.ralvorioAccountApiDataSourceProvider = ralvorioAccountApiDataSourceProvider;
        this.alertToastManagerProvider = alertToastManagerProvider;
        this.ddAccountUpsellConfigVarsProvider = ddAccountUpsellConfigVarsProvider;
        this.isBlockedByProductUseCaseProvider = isBlockedByProductUseCaseProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
        this.ddUpgradeConfigProvider = ddUpgradeConfigProvider;
    }

    /**
     * Takes the same argument order as the constructor and does no validation, so a null Provider
     * fails only when get() uses it.
     */
    public static HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory create(Provider ralvorioAccountApiDataSourceProvider, Provider alertToastManagerProvider, Provider ddAccountUpsellConfigVarsProvider, Provider isBlockedByProductUseCaseProvider, Provider isActiveRalvoRioPayrollUseCaseProvider, Provider ddUpgradeConfigProvider) {
        return new HomeModule_ProvideDDAccountUpsellAlertToastProviderFactory(ralvorioAccountApiDataSourceProvider, alertToastManagerProvider, ddAccountUpsellConfigVarsProvider, isBlockedByProductUseCaseProvider, isActiveRalvoRioPayrollUseCaseProvider, ddUpgradeConfigProvider);
    }

    public static AlertToastProvider provideDDAccountUpsellAlertToastProvider(RalvorioAccountApiDataSource ralvorioAccountApiDataSource, DDAccountUpsellAlertToastManager dDAccountUpsellAlertToastManager, DDAccountUpsellAlertToastConfigVars dDAccountUpsellAlertToastConfigVars, IsBlockedByProductUseCase isBlockedByProductUseCase, IsActiveRalvoRioPayrollUseCase isActiveRalvoRioPayrollUseCase, DDUpgradeConfigVars dDUpgradeConfigVars) {
        AlertToastProvider provider = HomeModule.INSTANCE.provideDDAccountUpsellAlertToastProvider(ralvorioAccountApiDataSource, dDAccountUpsellAlertToastManager, dDAccountUpsellAlertToastConfigVars, isBlockedByProductUseCase, isActiveRalvoRioPayrollUseCase, dDUpgradeConfigVars);
        // Throws NullPointerException if the module returned null, so get() never yields null.
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
    }
}
