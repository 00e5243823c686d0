/*
 * Builds FullscreenTransferSpeedOptionsViewModel instances from an LsFeeDto and twelve other
 * dependencies. The DTO is supplied on each call, while the other twelve come from the delegate
 * factory's providers.
 */
package com.ralvorio.cashout.redesign.transfermethods;

import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.data.LsFeeDto;
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker;
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars;
import com.ralvorio.configvars.cashout.LsSocialProofConfigVars;
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource;
import com.ralvorio.data.product.repos.ProductRepository;

public final class FullscreenTransferSpeedOptionsViewModel_Factory_Impl implements FullscreenTransferSpeedOptionsViewModel.Factory {
    public final FullscreenTransferSpeedOptionsViewModel_Factory delegateFactory;

    public FullscreenTransferSpeedOptionsViewModel_Factory_Impl(
        FullscreenTransferSpeedOptionsViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final FullscreenTransferSpeedOptionsViewModel create(LsFeeDto lsFeeDto) {
        FullscreenTransferSpeedOptionsViewModel_Factory factory = delegateFactory;
        // The arguments are positional and must follow the view model constructor's order exactly:
        // lsFeeDto first, then the provider values in the sequence listed.
        return new FullscreenTransferSpeedOptionsViewModel(lsFeeDto,
            (LsFeeDataModel) factory.lsFeeDataModelProvider.get(),
            (CashOutSharedPrefs) factory.cashOutSharedPrefsProvider.get(),
            (LsFeeCachedDataRepository) factory.lsFeeCachedDataRepositoryProvider.get(),
            (CashOutReceiptUtil) factory.cashOutReceiptUtilProvider.get(),
            (GetLightningSpeedSettingsCachedDataSource) factory.lightningSpeedSettingsSourceProvider.get(),
            (FullscreenCashoutTracker.Factory) factory.cashoutTrackerFactoryProvider.get(),
            (VerticalTransferSpeedConfigVars) factory.verticalTransferSpeedConfigVarsProvider.get(),
            (CashoutE70ConfigVars) factory.cashoutE70ConfigVarsProvider.get(),
            (LsSocialProofConfigVars) factory.lsSocialProofConfigVarsProvider.get(),
            (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get(),
            (ProductRepository) factory.productRepositoryProvider.get(),
            (GetAchWarningBannerUseCase) factory.achWarningBannerUseCaseProvider.get());
    }
}
