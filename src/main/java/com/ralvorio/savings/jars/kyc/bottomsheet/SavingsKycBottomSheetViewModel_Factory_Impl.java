/*
 * Implements the view model's Factory by taking a SavingsConfigVars and a
 * SavingsKycExplainerTracker from the delegate's providers and passing them to a new
 * SavingsKycBottomSheetViewModel. Each create call asks both providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet;

import com.ralvorio.configvars.savings.SavingsConfigVars;
import com.ralvorio.savings.jars.kyc.SavingsKycExplainerTracker;

public final class SavingsKycBottomSheetViewModel_Factory_Impl implements SavingsKycBottomSheetViewModel.Factory {
    public final SavingsKycBottomSheetViewModel_Factory delegateFactory;

    public SavingsKycBottomSheetViewModel_Factory_Impl(SavingsKycBottomSheetViewModel_Factory savingsKycBottomSheetViewModel_Factory) {
        this.delegateFactory = savingsKycBottomSheetViewModel_Factory;
    }

    @Override
    public final SavingsKycBottomSheetViewModel create() {
        SavingsKycBottomSheetViewModel_Factory factory = delegateFactory;
        // The casts throw ClassCastException if a provider yields a different type, before the
        // view model is built.
        SavingsConfigVars vars = (SavingsConfigVars) factory.configVarsProvider.get();
        SavingsKycExplainerTracker tracker = (SavingsKycExplainerTracker) factory.trackerProvider.get();
        return new SavingsKycBottomSheetViewModel(vars, tracker);
    }
}
