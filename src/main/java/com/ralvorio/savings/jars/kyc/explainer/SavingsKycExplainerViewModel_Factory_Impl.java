/*
 * Implements the explainer view model's Factory by combining a caller-supplied SavingsKycContext
 * with dependencies pulled from the delegate factory's providers on each create call.
 */
package com.ralvorio.savings.jars.kyc.explainer;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker;
import com.ralvorio.savings.kyc.SavingsKycContext;

public final class SavingsKycExplainerViewModel_Factory_Impl implements SavingsKycExplainerViewModel.Factory {
    public final SavingsKycExplainerViewModel_Factory delegateFactory;

    public SavingsKycExplainerViewModel_Factory_Impl(SavingsKycExplainerViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SavingsKycExplainerViewModel create(SavingsKycContext context) {
        SavingsKycExplainerViewModel_Factory factory = this.delegateFactory;
        // The providers are queried on every call rather than once, and each cast assumes the
        // provider yields the expected type.
        SavingsConfigVars configVars = (SavingsConfigVars) factory.configVarsProvider.get();
        SavingsKycExplainerTracker tracker = (SavingsKycExplainerTracker) factory.trackerProvider.get();
        // The argument order must match the view model constructor: context, config vars, then
        // tracker.
        return new SavingsKycExplainerViewModel(context, configVars, tracker);
    }
}
