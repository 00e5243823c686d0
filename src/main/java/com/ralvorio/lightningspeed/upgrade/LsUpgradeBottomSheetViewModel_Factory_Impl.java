/*
 * Builds LsUpgradeBottomSheetViewModel instances by combining per-call arguments with services
 * held by a delegate LsUpgradeBottomSheetViewModel_Factory. The delegate owns one provider per
 * service. create reads each provider once, casts the result, and hands everything to the view
 * model constructor. Callers only see the LsUpgradeBottomSheetViewModel.Factory interface, so the
 * delegate must be fully built before create is called.
 */
package com.ralvorio.lightningspeed.upgrade;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource;
import com.ralvorio.data.home.HomeRepository;
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.data.support.SupportUtils;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase;
import com.ralvorio.deeplink.DeepLink;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.tracking.models.ScreenContext;

public final class LsUpgradeBottomSheetViewModel_Factory_Impl implements LsUpgradeBottomSheetViewModel.Factory {
    /**
     * Source of every service provider that create reads. It is final, so every view model built
     * by this instance draws on the same set of bindings.
     */
    public final LsUpgradeBottomSheetViewModel_Factory delegateFactory;

    public LsUpgradeBottomSheetViewModel_Factory_Impl(LsUpgradeBottomSheetViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * Each call asks all fifteen providers for a value, so the lookups are repeated for every view
     * model. The five caller arguments are not checked here and pass straight through to the
     * constructor, nulls included.
     */
    @Override // com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel.Factory
    public final LsUpgradeBottomSheetViewModel create(String transferId, ScreenContext screenContext, Integer amount, DeepLink.PendingTransferOut pendingTransferOut, SavedStateHandle savedStateHandle) {
        // Local alias only; every provider field below is read from this one delegate.
        LsUpgradeBottomSheetViewModel_Factory factory = this.delegateFactory;
        // The providers are raw types, so get returns Object. Each cast throws ClassCastException
        // if a binding supplies the wrong type.
        HomeRepository homeRepository = (HomeRepository) factory.homeRepositoryProvider.get();
        TransferOutActivityDataSource transferOutActivityDataSource = (TransferOutActivityDataSource) factory.transferOutActivityDataSourceProvider.get();
        SupportUtils supportUtils = (SupportUtils) factory.supportUtilsProvider.get();
        UserModelPrefs userModelPrefs = (UserModelPrefs) factory.userModelPrefsProvider.get();
        LsUpgradeRepository lsUpgradeRepository = (LsUpgradeRepository) factory.lsUpgradeRepositoryProvider.get();
        TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
        TransferOutConfigVars transferOutConfigVars = (TransferOutConfigVars) factory.transferOutConfigVarsProvider.get();
        DynamicPricingConfigVars dynamicPricingConfigVars = (DynamicPricingConfigVars) factory.dynamicPricingConfigVarsProvider.get();
        CashOutPayrollConfig cashOutPayrollConfig = (CashOutPayrollConfig) factory.cashOutPayrollConfigProvider.get();
        CashOutLinkConfigVars cashOutLinkConfigVars = (CashOutLinkConfigVars) factory.cashOutLinkConfigVarsProvider.get();
        IsUserEligibleForTiplessCashOutUseCase isUserEligibleForTiplessCashOutUseCase = (IsUserEligibleForTiplessCashOutUseCase) factory.isUserEligibleForTiplessCashOutUseCaseProvider.get();
        GetDynamicPricingLightningSpeedFeeUseCase getDynamicPricingLightningSpeedFeeUseCase = (GetDynamicPricingLightningSpeedFeeUseCase) factory.getDynamicPricingLightningSpeedFeeUseCaseProvider.get();
        GetDynamicPricingLightningSpeedLabelUseCase getDynamicPricingLightningSpeedLabelUseCase = (GetDynamicPricingLightningSpeedLabelUseCase) factory.getDynamicPricingLightningSpeedLabelUseCaseProvider.get();
        GetCashoutPayrollStateUseCase getCashoutPayrollStateUseCase = (GetCashoutPayrollStateUseCase) factory.getCashoutPayrollStateUseCaseProvider.get();
        ProductRepository productRepository = (ProductRepository) factory.productRepositoryProvider.get();
        // The constructor expects screenContext before transferId, the reverse of create's
        // parameter order, and the types differ, so a swap would not compile. After the fifteen
        // services and those two, amount, pendingTransferOut and savedStateHandle must follow in
        // that order.
        return new LsUpgradeBottomSheetViewModel(homeRepository, transferOutActivityDataSource, supportUtils, userModelPrefs, lsUpgradeRepository, trackingManager, transferOutConfigVars, dynamicPricingConfigVars,
                cashOutPayrollConfig, cashOutLinkConfigVars, isUserEligibleForTiplessCashOutUseCase, getDynamicPricingLightningSpeedFeeUseCase, getDynamicPricingLightningSpeedLabelUseCase, getCashoutPayrollStateUseCase, productRepository, screenContext, transferId, amount, pendingTransferOut, savedStateHandle);
    }
}
