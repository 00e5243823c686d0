/*
 * Builds a new DepositAccountTransferInResultViewModel per create call, combining the caller's DTO
 * with the config vars, home repository and analytics pulled from the delegate factory's
 * providers.
 */
package com.ralvorio.cashout.bankewa.transferinresult;

import com.ralvorio.cashout.bankewa.transferinresult.data.DepositAccountTransferInResultDto;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.data.home.HomeRepository;

public final class DepositAccountTransferInResultViewModel_Factory_Impl implements DepositAccountTransferInResultViewModel.Factory {
    public final DepositAccountTransferInResultViewModel_Factory delegateFactory;

    public DepositAccountTransferInResultViewModel_Factory_Impl(DepositAccountTransferInResultViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final DepositAccountTransferInResultViewModel create(DepositAccountTransferInResultDto dto) {
        DepositAccountTransferInResultViewModel_Factory delegateFactory = this.delegateFactory;
        // Providers are queried in argument order and their untyped results cast, so a misbound
        // provider throws ClassCastException here; the DTO sits third, between the home repository
        // and analytics.
        return new DepositAccountTransferInResultViewModel(
                (BankedEWAConfigVars) delegateFactory.configVarsProvider.get(),
                (HomeRepository) delegateFactory.homeRepositoryProvider.get(),
                dto,
                (TransferOutAnalytics) delegateFactory.analyticsProvider.get());
    }
}
