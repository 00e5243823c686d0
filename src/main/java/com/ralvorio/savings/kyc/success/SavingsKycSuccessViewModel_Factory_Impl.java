/*
 * Builds a SavingsKycSuccessViewModel from a caller-given boolean flag plus config vars and two
 * repositories taken from the delegate factory's providers on each create call.
 */
package com.ralvorio.savings.kyc.success;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.repositories.SavingsApiRepository;

public final class SavingsKycSuccessViewModel_Factory_Impl implements SavingsKycSuccessViewModel.Factory {
    public final SavingsKycSuccessViewModel_Factory delegateFactory;

    public SavingsKycSuccessViewModel_Factory_Impl(SavingsKycSuccessViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SavingsKycSuccessViewModel create(boolean flag) {
        SavingsKycSuccessViewModel_Factory factory = this.delegateFactory;
        SavingsConfigVars configVars = (SavingsConfigVars) factory.configVarsProvider.get();
        TipJarsRepository tipJarsRepository = (TipJarsRepository) factory.tipJarsRepositoryProvider.get();
        SavingsApiRepository apiRepository = (SavingsApiRepository) factory.apiRepositoryProvider.get();
        // The flag passes through unchanged as the first constructor argument, and the three
        // provided values follow in config, tip jars, API order, matching the constructor's
        // parameters.
        return new SavingsKycSuccessViewModel(flag, configVars, tipJarsRepository, apiRepository);
    }
}
