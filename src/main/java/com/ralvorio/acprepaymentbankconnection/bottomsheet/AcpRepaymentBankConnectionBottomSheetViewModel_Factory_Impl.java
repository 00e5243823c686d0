/*
 * Implements the view model's Factory interface. It takes a
 * FetchAcpRepaymentBottomSheetScreenModelUseCase from the wrapped factory's provider and passes it
 * to the view model constructor.
 */
package com.ralvorio.acprepaymentbankconnection.bottomsheet;

import com.ralvorio.domain.acprepaymentbankconnection.usecase.FetchAcpRepaymentBottomSheetScreenModelUseCase;

public final class AcpRepaymentBankConnectionBottomSheetViewModel_Factory_Impl implements AcpRepaymentBankConnectionBottomSheetViewModel.Factory {
    public final AcpRepaymentBankConnectionBottomSheetViewModel_Factory factory;

    public AcpRepaymentBankConnectionBottomSheetViewModel_Factory_Impl(AcpRepaymentBankConnectionBottomSheetViewModel_Factory acpRepaymentBankConnectionBottomSheetViewModel_Factory) {
        this.factory = acpRepaymentBankConnectionBottomSheetViewModel_Factory;
    }

    /**
     * Each call runs provider.get() again and builds a new view model. If the provider yields
     * another type, the cast throws ClassCastException.
     */
    @Override
    public final AcpRepaymentBankConnectionBottomSheetViewModel create() {
        FetchAcpRepaymentBottomSheetScreenModelUseCase useCase = (FetchAcpRepaymentBottomSheetScreenModelUseCase) this.factory.provider.get();
        return new AcpRepaymentBankConnectionBottomSheetViewModel(useCase);
    }
}
