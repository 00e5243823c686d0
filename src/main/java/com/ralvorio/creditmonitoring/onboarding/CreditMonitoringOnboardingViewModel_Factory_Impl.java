/*
 * Builds CreditMonitoringOnboardingViewModel instances by pairing a caller-supplied legacy KYC DTO
 * with config vars, a repository and analytics taken from the wrapped factory's providers.
 * create() passes the DTO with a fixed key to dispatch. When the key's remainder under the
 * seed-derived divisor is not the branch value, dispatch returns null and create() returns null
 * too.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycDto;

import dispatch.DispatchKeys;

public final class CreditMonitoringOnboardingViewModel_Factory_Impl implements CreditMonitoringOnboardingViewModel.Factory {
    public final CreditMonitoringOnboardingViewModel_Factory delegateFactory;

    public CreditMonitoringOnboardingViewModel_Factory_Impl(CreditMonitoringOnboardingViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    // Selects the branch by the key modulo the runtime seed.
    private Object dispatch(int k, Object... args) {
        if (k % (0x38ac8705 ^ DispatchKeys.seed()) != 1071) {
            return null;
        }
        // args[0] must be a CreditMonitoringLegacyKycDto or null; any other type throws
        // ClassCastException.
        CreditMonitoringLegacyKycDto dto = (CreditMonitoringLegacyKycDto) args[0];
        CreditMonitoringOnboardingViewModel_Factory creditMonitoringOnboardingViewModel_Factory = this.delegateFactory;
        // The providers are called in constructor-argument order on each create, so each view
        // model receives whatever those providers hand out at that moment.
        return new CreditMonitoringOnboardingViewModel(creditMonitoringOnboardingViewModel_Factory.configVarsProvider.get(), creditMonitoringOnboardingViewModel_Factory.repositoryProvider.get(), creditMonitoringOnboardingViewModel_Factory.creditMonitoringAnalyticsProvider.get(), dto);
    }

    @Override // com.ralvorio.creditmonitoring.onboarding.CreditMonitoringOnboardingViewModel.Factory
    public CreditMonitoringOnboardingViewModel create(CreditMonitoringLegacyKycDto dto) {
        // The DTO is wrapped as the only varargs element, so a null dto reaches dispatch as a null
        // args[0] and not as a null array.
        return (CreditMonitoringOnboardingViewModel) dispatch(219315, dto);
    }

    public Object invoke(int k, Object... args) {
        return dispatch(k, args);
    }
}
