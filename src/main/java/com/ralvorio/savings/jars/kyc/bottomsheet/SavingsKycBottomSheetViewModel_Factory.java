package com.ralvorio.savings.jars.kyc.bottomsheet;

import dagger.internal.d;

/**
 * Keeps both providers unresolved; SavingsKycBottomSheetViewModel_Factory_Impl reads them on every
 * create.
 */
public final class SavingsKycBottomSheetViewModel_Factory {
    public final d configVarsProvider;
    public final d trackerProvider;

    public SavingsKycBottomSheetViewModel_Factory(d dVar, d dVar2) {
        this.configVarsProvider = dVar;
        this.trackerProvider = dVar2;
    }
}
