/*
 * Factory for BankedEwaCashOutViewModel. The caller supplies the BankedEwaCashOutDto, and the five
 * other dependencies are fetched from the delegate's providers on each createViewModel call.
 */
package com.ralvorio.cashout.bankewa;

import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto;
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BankedEwaCashOutViewModel_Factory_Impl implements BankedEwaCashOutViewModel.Factory {

    public final BankedEwaCashOutViewModel_Factory delegateFactory;

    public BankedEwaCashOutViewModel_Factory_Impl(BankedEwaCashOutViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final BankedEwaCashOutViewModel createViewModel(BankedEwaCashOutDto parameters) {
        BankedEwaCashOutViewModel_Factory bankedEwaCashOutViewModel_Factory = this.delegateFactory;
        // Each raw provider value is cast to the type the constructor expects, so a provider bound
        // to the wrong type fails here with ClassCastException. Argument order is DTO, repository,
        // config vars, dispatcher, onboarding use case, analytics.
        return new BankedEwaCashOutViewModel(parameters, (BankedEwaCashOutRepository) bankedEwaCashOutViewModel_Factory.repositoryProvider.get(), (BankedEWAConfigVars) bankedEwaCashOutViewModel_Factory.configVarsProvider.get(), (CoroutineDispatcher) bankedEwaCashOutViewModel_Factory.coroutineScopeProvider.get(), (GetBankedEwaOnboardingStateUseCase) bankedEwaCashOutViewModel_Factory.onboardingUseCaseProvider.get(), (TransferOutAnalytics) bankedEwaCashOutViewModel_Factory.analyticsProvider.get());
    }
}
