/*
 * Builds CreditMonitoringLegacyKycViewModel instances from a caller-supplied
 * CreditMonitoringLegacyKycDto plus config vars, repository and analytics read from the delegate
 * factory's providers. Both create() and dispatch() route into buildLegacyKycViewModel, which
 * builds only on its single matching case and otherwise returns null.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics;
import com.ralvorio.creditmonitoring.data.CreditMonitoringKycRepository;
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto;
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringConfigVars;

import config.DispatchKeys;

public final class CreditMonitoringLegacyKycViewModel_Factory_Impl
        implements CreditMonitoringLegacyKycViewModel.Factory {
    public final CreditMonitoringLegacyKycViewModel_Factory delegateFactory;

    public CreditMonitoringLegacyKycViewModel_Factory_Impl(
            CreditMonitoringLegacyKycViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    // Calls are routed by key, reduced modulo a value computed at runtime.
    private Object buildLegacyKycViewModel(int key, Object ... params) {
        // A view model is built only when the remainder is 1080. For any other remainder null is
        // returned, and create() passes that null on if its fixed key does not reduce to 1080.
        switch (key % (0x4fac69dd ^ DispatchKeys.mask())) {
            case 1080 :
            {
                // params[0] must be the DTO. An empty params array throws
                // ArrayIndexOutOfBoundsException, and any other type throws ClassCastException.
                CreditMonitoringLegacyKycDto fields = (CreditMonitoringLegacyKycDto)params[0];
                CreditMonitoringLegacyKycViewModel_Factory delegateFactory = this.delegateFactory;
                CreditMonitoringConfigVars configVars = delegateFactory.configVarsProvider.get();
                CreditMonitoringKycRepository repository = delegateFactory.repositoryProvider.get();
                CreditMonitoringAnalytics analytics = delegateFactory.creditMonitoringAnalyticsProvider.get();
                // The DTO goes last, after the three provided dependencies, to match the
                // constructor's parameter order.
                return new
                    CreditMonitoringLegacyKycViewModel(
                        configVars,
                            repository,
                            analytics,
                        fields
                );
            }
        }
        return null;
    }

    @Override
    public CreditMonitoringLegacyKycViewModel create(CreditMonitoringLegacyKycDto dto) {
        return (CreditMonitoringLegacyKycViewModel) buildLegacyKycViewModel(164651,
                dto
                );
   }

    /**
     * Lets the caller choose the key and skips the cast done in create(); a key that misses the
     * case yields null.
     */
    public Object dispatch(int key, Object... params) {
        return buildLegacyKycViewModel(key, params);
    }
}
