/*
 * Stores four providers that AutoRefinanceLegalBottomSheetViewModel_Factory_Impl reads each time
 * it builds a legal bottom-sheet view model: tracker, config vars, logger manager and
 * public-user-GUID use case. It has no get method of its own.
 */
package com.ralvorio.autorefinance;

import dagger.internal.Provider;

public final class AutoRefinanceLegalBottomSheetViewModel_Factory{
    public final Provider trackerProvider;
    public final Provider configVarsProvider;
    public final Provider loggerManagerProvider;
    public final Provider getPublicUserGuidUseCaseProvider;

    public AutoRefinanceLegalBottomSheetViewModel_Factory(Provider trackerProvider, Provider configVarsProvider,
                                                          Provider loggerManagerProvider, Provider getPublicUserGuidUseCaseProvider) {
        this.trackerProvider = trackerProvider;
        this.configVarsProvider = configVarsProvider;
        this.loggerManagerProvider = loggerManagerProvider;
        this.getPublicUserGuidUseCaseProvider = getPublicUserGuidUseCaseProvider;
    }

}
