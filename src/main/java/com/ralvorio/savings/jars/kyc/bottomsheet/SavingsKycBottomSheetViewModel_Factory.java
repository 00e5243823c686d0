/*
 * Holds the two Dagger providers, one for the config vars and one for the tracker, that the Impl
 * factory reads each time it builds the bottom-sheet view model.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet;

import dagger.internal.Provider;

public final class SavingsKycBottomSheetViewModel_Factory {
    public final Provider configVarsProvider;
    public final Provider trackerProvider;

    public SavingsKycBottomSheetViewModel_Factory(Provider dVar, Provider dVar2) {
        this.configVarsProvider = dVar;
        this.trackerProvider = dVar2;
    }
}
