/*
 * Implements PifCurrencyViewModel.Factory by combining per-screen values from the caller with
 * dependencies from the delegate factory. The caller passes the saved state, the DTO and the
 * embedded and bottom-sheet flags. Each create call reads every provider once and builds a new
 * view model, and nothing is cached between calls. The embedded flag passed here is what the
 * bottom sheet listener checks before logging tip analytics.
 */
package com.ralvorio.cashout.pifcurrency;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.pifcurrency.usecase.GetCashoutIntentBannerTextUseCase;
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase;
import com.ralvorio.cashout.pifcurrency.usecase.ShowUpsellBannerUseCase;
import com.ralvorio.cashout.repositories.PifCurrencyRepository;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.cashout.utils.TipThresholdsUtil;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository;

import java.util.List;

public final class PifCurrencyViewModel_Factory_Impl implements PifCurrencyViewModel.Factory {

    /**
     * Source of every injected dependency, and one delegate can back any number of create calls.
     */
    public final PifCurrencyViewModel_Factory delegateFactory;

    public PifCurrencyViewModel_Factory_Impl(PifCurrencyViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final PifCurrencyViewModel create(SavedStateHandle savedStateHandle, PifCurrencyDto pifCurrencyDto, boolean isEmbedded, boolean isBottomSheet) {
        PifCurrencyViewModel_Factory factory = this.delegateFactory;
        // Arguments are positional and follow the view model constructor order. Each provider
        // result is cast to the type expected at its position, so a provider wired to the wrong
        // field fails here at runtime. The List cast is unchecked, so a wrong element type shows
        // up only when the elements are used.
        return new PifCurrencyViewModel(
                savedStateHandle,
                pifCurrencyDto,
                isEmbedded,
                isBottomSheet,
                (TransferOutConfigVars) factory.transferOutConfigVarsProvider.get(),
                (PifCurrencySubthresholdsDataModel) factory.subthresholdsDataModelProvider.get(),
                (GetPifCurrencySubthresholdsTipIncrementsUseCase) factory.tipIncrementsUseCaseProvider.get(),
                (PifCurrencyRepository) factory.pifCurrencyRepositoryProvider.get(),
                (List) factory.listProvider.get(),
                (ShowUpsellBannerUseCase) factory.showUpsellBannerUseCaseProvider.get(),
                (GetCashoutIntentBannerTextUseCase) factory.cashoutIntentBannerTextUseCaseProvider.get(),
                (LsFeeCachedDataRepository) factory.lsFeeCachedDataRepositoryProvider.get(),
                (LsFeeDataModel) factory.lsFeeDataModelProvider.get(),
                (TransferOutAnalytics) factory.transferOutAnalyticsProvider.get(),
                (TipThresholdsUtil) factory.tipThresholdsUtilProvider.get(),
                (CashoutE32ConfigVars) factory.cashoutE32ConfigVarsProvider.get(),
                (CashoutE17ConfigVars) factory.cashoutE17ConfigVarsProvider.get(),
                (LightningSpeedRepository) factory.lightningSpeedRepositoryProvider.get(),
                (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get(),
                (ClockProvider) factory.clockProviderProvider.get(),
                (StateCashoutComplianceConfigVars) factory.stateCashoutComplianceConfigVarsProvider.get()
        );
    }
}
