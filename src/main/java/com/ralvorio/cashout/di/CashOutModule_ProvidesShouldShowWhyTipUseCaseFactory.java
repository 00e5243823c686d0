/*
 * Implements Dagger's Factory typed to ShouldShowWhyTipUseCase, with get() as its only member and
 * no providers.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesShouldShowWhyTipUseCaseFactory implements Factory<ShouldShowWhyTipUseCase> {

    @Override
    public ShouldShowWhyTipUseCase get() {
        return null;
    }
}
