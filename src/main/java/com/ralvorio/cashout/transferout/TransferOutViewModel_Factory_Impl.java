/*
 * Builds TransferOutViewModel instances for assisted injection: the caller supplies the
 * saved-state handle and the transfer-out dto, and the delegate factory's eleven providers supply
 * the config vars, repository, analytics, file helper, use cases and receipt util.
 */
package com.ralvorio.cashout.transferout;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil;
import com.ralvorio.cashout.lsfee.data.confirmation.ShouldSkipTransferSpeedSelectionUseCase;
import com.ralvorio.cashout.transferout.data.TransferOutDto;
import com.ralvorio.cashout.transferout.orchestrator.TransferOutRepository;
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars;
import com.ralvorio.configvars.cashout.MinimumCashOutWheelAmountConfigVars;
import com.ralvorio.configvars.cashout.TransferOutConfigVars;
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase;
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase;

public final class TransferOutViewModel_Factory_Impl implements TransferOutViewModel.Factory {
    public final TransferOutViewModel_Factory delegateFactory;

    public TransferOutViewModel_Factory_Impl(TransferOutViewModel_Factory delegateFactory2) {
        this.delegateFactory = delegateFactory2;
    }

    @Override
    public final TransferOutViewModel create(SavedStateHandle creationExtras, TransferOutDto transferOutDto) {
        // Argument order must match the TransferOutViewModel constructor exactly: the two caller
        // values come first, then the provider results. Each provider is called once per create,
        // left to right, and its untyped result is cast; a provider bound to the wrong type throws
        // ClassCastException here rather than when the graph is built. Swapping two providers of
        // the same type, such as two config-vars objects, would compile and run silently, so keep
        // this order in step with the constructor.
        return new TransferOutViewModel(creationExtras, transferOutDto, (TransferOutConfigVars) this.delegateFactory.configVarsProvider.get(), (TransferOutRepository) this.delegateFactory.transferOutRepositoryProvider.get(), (TransferOutAnalytics) this.delegateFactory.analyticsProvider.get(), (FileOperationHelper) this.delegateFactory.fileOperationHelperProvider.get(), (ShouldSkipTransferSpeedSelectionUseCase) this.delegateFactory.shouldSkipUseCaseProvider.get(), (IsUserEligibleForTiplessCashOutUseCase) this.delegateFactory.tiplessUseCaseProvider.get(), (MinimumCashOutWheelAmountConfigVars) this.delegateFactory.minimumWheelConfigVarsProvider.get(), (CashOutReceiptUtil) this.delegateFactory.cashOutReceiptUtilProvider.get(), (DynamicPricingConfigVars) this.delegateFactory.dynamicPricingConfigVarsProvider.get(), (GetDynamicPricingLightningSpeedFeeUseCase) this.delegateFactory.feeUseCaseProvider.get(), (GetDynamicPricingLightningSpeedLabelUseCase) this.delegateFactory.labelUseCaseProvider.get());
    }

}
