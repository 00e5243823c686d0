/*
 * Builds the tip view model from the caller's TipDto and integer. The ten other constructor
 * parameters come from providers held by the wrapped factory, and each provider is queried again
 * on every create call.
 */
package com.ralvorio.cashout.tip.ui;

import com.ralvorio.cashout.cashout.data.CashOutDataModel;
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository;
import com.ralvorio.cashout.lsfee.LsFeeDataModel;
import com.ralvorio.cashout.tip.data.TipRepository;
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase;
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase;
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars;
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars;
import com.ralvorio.configvars.cashout.TipCalculationConfigVars;

import java.util.List;

public final class TipViewModel_Factory_Impl implements TipViewModel.Factory {
    public final TipViewModel_Factory factory;

    public TipViewModel_Factory_Impl(TipViewModel_Factory tipViewModel_Factory) {
        this.factory = tipViewModel_Factory;
    }

    @Override // com.ralvorio.cashout.tip.ui.TipViewModel.Factory
    public final TipViewModel create(TipDto tipDto, int i) {
        TipViewModel_Factory tipViewModel_Factory = this.factory;
        // The arguments are positional: the DTO first, then the tip repository, then the caller's
        // integer, followed by the list and the remaining dependencies. The list provider's value
        // is cast to a raw List, so its element type is not checked here. Each other cast is
        // unchecked and throws ClassCastException on a provider of the wrong type.
        return new TipViewModel(tipDto, (TipRepository) tipViewModel_Factory.tipRepositoryProvider.get(), i, (List) tipViewModel_Factory.listProvider.get(), (GetPifCurrencyHeadCountUseCase) tipViewModel_Factory.headCountUseCaseProvider.get(), (CalculateTipIncrementsUseCase) tipViewModel_Factory.calculateTipIncrementsUseCaseProvider.get(), (TipCalculationConfigVars) tipViewModel_Factory.tipCalculationConfigVarsProvider.get(), (LsFeeCachedDataRepository) tipViewModel_Factory.lsFeeCachedDataRepositoryProvider.get(), (LsFeeDataModel) tipViewModel_Factory.lsFeeDataModelProvider.get(), (CashoutE17ConfigVars) tipViewModel_Factory.cashoutE17ConfigVarsProvider.get(), (CashOutDataModel) tipViewModel_Factory.cashOutDataModelProvider.get(), (StateCashoutComplianceConfigVars) tipViewModel_Factory.stateCashoutComplianceConfigVarsProvider.get());
    }
}
