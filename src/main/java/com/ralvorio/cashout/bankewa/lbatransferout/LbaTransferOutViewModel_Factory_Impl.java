/*
 * Factory for LbaTransferOutViewModel. Its create method takes the caller's LbaTransferOutDto and
 * combines it with six dependencies fetched from the delegate's providers at call time.
 */
package com.ralvorio.cashout.bankewa.lbatransferout;

import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto;
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase;
import com.ralvorio.cashout.transferout.TransferOutAnalytics;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;
import com.ralvorio.data.home.HomeRepository;

public final class LbaTransferOutViewModel_Factory_Impl implements LbaTransferOutViewModel.Factory {

    public final LbaTransferOutViewModel_Factory delegateFactory;

    public LbaTransferOutViewModel_Factory_Impl(LbaTransferOutViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final LbaTransferOutViewModel create(LbaTransferOutDto lbaTransferOutDto) {
        LbaTransferOutViewModel_Factory lbaTransferOutViewModel_Factory = this.delegateFactory;
        // Config vars are fetched first. Java then evaluates the remaining arguments left to
        // right, so the provider get calls happen in constructor-argument order.
        BankedEWAConfigVars bankedEWAConfigVars = (BankedEWAConfigVars) lbaTransferOutViewModel_Factory.configVarsProvider.get();
        // Unlike the other _Impl factories in this package, the caller's DTO goes last, after
        // config vars, repository, validator utils, analytics, use case and shared prefs.
        return new LbaTransferOutViewModel(bankedEWAConfigVars, (HomeRepository) lbaTransferOutViewModel_Factory.repositoryProvider.get(), (LbaTransferOutMoneyValidatorUtils) lbaTransferOutViewModel_Factory.validatorUtilsProvider.get(), (TransferOutAnalytics) lbaTransferOutViewModel_Factory.analyticsProvider.get(), (ShouldShowLsfeeExplainerBottomSheetUseCase) lbaTransferOutViewModel_Factory.useCaseProvider.get(), (CashOutSharedPrefs) lbaTransferOutViewModel_Factory.sharedPrefsProvider.get(), lbaTransferOutDto);
    }
}
