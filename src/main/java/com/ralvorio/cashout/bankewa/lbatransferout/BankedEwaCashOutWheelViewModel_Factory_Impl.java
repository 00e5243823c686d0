/*
 * Factory for BankedEwaCashOutWheelViewModel. Its create method combines two values from the
 * caller, the SavedStateHandle and the CashOutFlowData, with four dependencies fetched from the
 * delegate's providers at call time.
 */
package com.ralvorio.cashout.bankewa.lbatransferout;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.cashout.cashout.usecase.GetVerticalTipDialViewStateUseCase;
import com.ralvorio.cashout.data.CashOutFlowData;
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars;
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars;
import com.ralvorio.data.product.repos.ProductRepository;

public final class BankedEwaCashOutWheelViewModel_Factory_Impl implements BankedEwaCashOutWheelViewModel.Factory {

    public final BankedEwaCashOutWheelViewModel_Factory delegateFactory;

    public BankedEwaCashOutWheelViewModel_Factory_Impl(BankedEwaCashOutWheelViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final BankedEwaCashOutWheelViewModel create(SavedStateHandle savedState, CashOutFlowData cashOutFlowData) {
        BankedEwaCashOutWheelViewModel_Factory bankedEwaCashOutWheelViewModel_Factory = this.delegateFactory;
        // The caller's values go first, then config vars, tip-dial use case, link config vars and
        // product repository. Each untyped provider value is cast, so a wrongly bound provider
        // throws ClassCastException here.
        return new BankedEwaCashOutWheelViewModel(savedState, cashOutFlowData, (BankedEWAConfigVars) bankedEwaCashOutWheelViewModel_Factory.configVarsProvider.get(), (GetVerticalTipDialViewStateUseCase) bankedEwaCashOutWheelViewModel_Factory.useCaseProvider.get(), (CashOutLinkConfigVars) bankedEwaCashOutWheelViewModel_Factory.linkConfigVarsProvider.get(), (ProductRepository) bankedEwaCashOutWheelViewModel_Factory.repositoryProvider.get());
    }
}
