package com.ralvorio.acprepaymentbankconnection.bottomsheet;

import dagger.internal.d;

/**
 * Holds only the provider. The use case is fetched from it each time Factory_Impl.create runs.
 */
public final class AcpRepaymentBankConnectionBottomSheetViewModel_Factory {
    public final d provider;

    public AcpRepaymentBankConnectionBottomSheetViewModel_Factory(d provider) {
        this.provider = provider;
    }
}
