/*
 * Holds the Dagger Provider that the _Impl factory reads on every create call for the bottom-sheet
 * view model.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet;

import dagger.internal.Provider;

public final class AcpRepaymentBankConnectionBottomSheetViewModel_Factory {
    public final Provider provider;

    public AcpRepaymentBankConnectionBottomSheetViewModel_Factory(Provider provider) {
        this.provider = provider;
    }
}
