/*
 * Provides a CreditMonitoringKycRepository by passing a cached KYC user information data source
 * and the credit monitoring config vars to the CreditMonitoringModule singleton. Both get() and
 * dispatch() route into buildKycRepository. The repository is built only when the key reduces to
 * the branch's value, and the module's result is checked for null before it is returned as Object.
 */
package com.ralvorio.creditmonitoring.di;

import com.ralvorio.core.sources.CachedFlowDataSource;
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;
import com.ralvorio.network.creditmonitoring.model.GetKycUserInformationResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import config.DispatchKeys;

public final class CreditMonitoringModule_ProvidesCreditMonitoringGetKycRepositoryFactory
        implements Factory {
    public final Provider<CachedFlowDataSource
            <Void, GetKycUserInformationResponse>>
            kycDataSourceProvider;

    public final Provider<CreditMonitoringConfigVars> configVarsProvider;

    public
    CreditMonitoringModule_ProvidesCreditMonitoringGetKycRepositoryFactory(
            Provider<CachedFlowDataSource<Void, GetKycUserInformationResponse>>
                    kycDataSourceProvider,
            Provider<CreditMonitoringConfigVars> configVarsProvider) {
        this.kycDataSourceProvider = kycDataSourceProvider;
        this.configVarsProvider = configVarsProvider;
    }

    // Calls are routed by key, reduced modulo a value computed at runtime.
    private Object
            buildKycRepository(int key, Object... params) {
        // Uses the same case value, 1857, as the status repository factory, but each switch is
        // separate. Any other remainder returns null.
        switch (key % (0x4fac69dd ^ DispatchKeys.mask())) {
            case 1857:
            {
                // Both dependencies are fetched before the module call, data source first, so an
                // exception from either provider surfaces before the module runs.
                CachedFlowDataSource<Void, GetKycUserInformationResponse> creditMonitoringGetKycDataSource = kycDataSourceProvider.get();
                CreditMonitoringConfigVars configVars;
                configVars = configVarsProvider
                        .get();

                // checkNotNullFromProvides throws if the module returns null; the cast then only
                // narrows the value that was already checked.
                return
                    (CreditMonitoringKycRepository)
                    Preconditions.checkNotNullFromProvides(
                     CreditMonitoringModule.INSTANCE.providesCreditMonitoringGetKycRepository(
                          creditMonitoringGetKycDataSource,
                            configVars
                    ));
            }
        }
        return null;
    }

    @Override
    public Object get() {
        // The fixed key is passed with no params, and this branch reads none.
        return (Object) buildKycRepository(96556);
     }

    public Object dispatch(int key, Object... params) {
        return buildKycRepository(key, params);
    }
    }
