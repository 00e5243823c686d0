/*
 * Adapts TransferDetailsViewModel.Factory to the provider-holding factory. create merges the three
 * per-call values with one object pulled from each of the eight stored providers and passes them
 * all to the TransferDetailsViewModel constructor. The providers are queried left to right in
 * argument order, and each result is cast, so a provider bound to the wrong type fails with
 * ClassCastException at create time rather than at injection time.
 */
package com.ralvorio.cashout.bankewa.transferdetails;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.core.models.Cents;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.onboarding.OnboardRepository;
import com.ralvorio.datacashout.bankedewa.RepaymentInfoDataSource;
import com.ralvorio.datacashout.repos.BankedEwaCashOutRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TransferDetailsViewModel_Factory_Impl implements TransferDetailsViewModel.Factory {
    public final TransferDetailsViewModel_Factory delegateFactory;

    public TransferDetailsViewModel_Factory_Impl(TransferDetailsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final TransferDetailsViewModel create(String first, String second, Cents amount) {
        TransferDetailsViewModel_Factory delegateFactory = this.delegateFactory;
        // The per-call values go in as amount, first, second, after the dispatcher and before
        // analytics, which is not the order create receives them in.
        return new TransferDetailsViewModel(
                (BankedEWAConfigVars) delegateFactory.configVarsProvider.get(),
                (HomeRepository) delegateFactory.homeRepositoryProvider.get(),
                (BankedEwaCashOutRepository) delegateFactory.bankedEwaCashOutRepositoryProvider.get(),
                (RepaymentInfoDataSource) delegateFactory.repaymentInfoDataSourceProvider.get(),
                (OnboardRepository) delegateFactory.onboardRepositoryProvider.get(),
                (CoroutineDispatcher) delegateFactory.coroutineScopeProvider.get(),
                amount, first, second,
                (TransferOutAnalytics) delegateFactory.analyticsProvider.get(),
                (CashOutReceiptUtil) delegateFactory.cashOutReceiptUtilProvider.get());
    }
}
