/*
 * Implements EarlyPayEnableViewModel.Factory by mixing injected and caller-supplied values. Each
 * create() resolves the three providers held by the delegate and combines them with the two
 * strings and the list passed by the caller.
 */
package com.ralvorio.unifiedpayrouter.earlypayenable;

import com.ralvorio.kmp.unifiedpayrouter.domain.usecase.UPRStringProvider;
import com.ralvorio.unifiedpayrouter.dashboard.UpdateEarlyPayVelocityUseCase;

import java.util.List;

public final class EarlyPayEnableViewModel_Factory_Impl implements EarlyPayEnableViewModel.Factory {
    public final EarlyPayEnableViewModel_Factory delegateFactory;

    public EarlyPayEnableViewModel_Factory_Impl(EarlyPayEnableViewModel_Factory delegateFactory2) {
        this.delegateFactory = delegateFactory2;
    }

    @Override
    public final EarlyPayEnableViewModel create(String firstString, String secondString, List list) {
        EarlyPayEnableViewModel_Factory earlyPayEnableViewModel_Factory = this.delegateFactory;
        // Providers are queried on every call, so each view model gets whatever instances they
        // return at that moment. The caller's arguments go last, in the order given.
        return new EarlyPayEnableViewModel((UpdateEarlyPayVelocityUseCase) earlyPayEnableViewModel_Factory.updateEarlyPayVelocityUseCaseProvider.get(), (IsDebitCardVerifiedUseCase) earlyPayEnableViewModel_Factory.isDebitCardVerifiedUseCaseProvider.get(), (UPRStringProvider) earlyPayEnableViewModel_Factory.uprStringProviderProvider.get(), firstString, secondString, list);
    }
}
