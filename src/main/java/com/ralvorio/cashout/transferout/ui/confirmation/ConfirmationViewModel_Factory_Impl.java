/*
 * Creates ConfirmationViewModel instances from a caller-supplied ConfirmationDto plus the
 * transfer-out config vars and analytics taken from the delegate factory's providers.
 */
package com.ralvorio.cashout.transferout.ui.confirmation;

import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;

public final class ConfirmationViewModel_Factory_Impl implements ConfirmationViewModel.Factory {
    public final ConfirmationViewModel_Factory delegateFactory;

    public ConfirmationViewModel_Factory_Impl(ConfirmationViewModel_Factory delegateFactory2) {
        this.delegateFactory = delegateFactory2;
    }

    @Override
    public final ConfirmationViewModel create(ConfirmationDto confirmationDto) {
        // Both providers are queried on every create call, config vars before analytics; a
        // mistyped binding fails with ClassCastException here.
        return new ConfirmationViewModel(confirmationDto, (TransferOutConfigVars) this.delegateFactory.configVarsProvider.get(), (TransferOutAnalytics) this.delegateFactory.analyticsProvider.get());
    }

}
