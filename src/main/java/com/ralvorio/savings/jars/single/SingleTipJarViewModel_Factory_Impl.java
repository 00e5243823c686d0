/*
 * Builds a SingleTipJarViewModel for a given TipJar, taking SavingsUserModel and
 * DepositBlockUseCase from the delegate factory's providers whenever create is called.
 */
package com.ralvorio.savings.jars.single;

import com.ralvorio.savings.block.DepositBlockUseCase;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.utils.SavingsUserModel;

public final class SingleTipJarViewModel_Factory_Impl implements SingleTipJarViewModel.Factory {
    public final SingleTipJarViewModel_Factory delegateFactory;

    public SingleTipJarViewModel_Factory_Impl(SingleTipJarViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final SingleTipJarViewModel create(TipJar jar) {
        SingleTipJarViewModel_Factory factory = this.delegateFactory;
        SavingsUserModel model = (SavingsUserModel) factory.modelProvider.get();
        DepositBlockUseCase useCase = (DepositBlockUseCase) factory.useCaseProvider.get();
        // The jar comes from the caller while the other two arguments come from providers, so one
        // Factory_Impl can serve many jars.
        return new SingleTipJarViewModel(jar, model, useCase);
    }
}
