/*
 * Implements AutoRefinanceLegalBottomSheetViewModel.Factory by pairing values supplied at runtime
 * with injected ones. create takes the SavedStateHandle and funnel type from its caller and pulls
 * the tracker, config vars, logger and public-user-GUID use case from the wrapped factory's
 * providers.
 */
package com.ralvorio.autorefinance;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.autorefinance.AutoRefinanceConfigVars;
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase;
import com.ralvorio.platform.services.logger.LoggerManager;

public final class AutoRefinanceLegalBottomSheetViewModel_Factory_Impl
        implements AutoRefinanceLegalBottomSheetViewModel.Factory {
    public final AutoRefinanceLegalBottomSheetViewModel_Factory factory;



    public AutoRefinanceLegalBottomSheetViewModel_Factory_Impl(AutoRefinanceLegalBottomSheetViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public final AutoRefinanceLegalBottomSheetViewModel create(
            SavedStateHandle extras,
            AutoRefinanceFunnelType funnelType) {

        // Providers are resolved on each call, in argument order, after the caller's two values.
        // Each cast throws ClassCastException if a provider yields a different type.
        return new AutoRefinanceLegalBottomSheetViewModel(
                extras,
                funnelType,
               (AutoRefinanceTracker) factory.trackerProvider.get(),
                (AutoRefinanceConfigVars) factory.configVarsProvider.get(),
                (LoggerManager) factory.loggerManagerProvider.get(),
                (GetPublicUserGuidUseCase) factory.getPublicUserGuidUseCaseProvider.get()
        );
    }

}
