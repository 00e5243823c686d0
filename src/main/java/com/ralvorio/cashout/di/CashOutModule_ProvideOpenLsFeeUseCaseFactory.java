package com.ralvorio.cashout.di;

import com.ralvorio.cashout.lsfee.data.confirmation.OpenLsFeeUseCase;

import dagger.internal.Factory;

/**
 * Typed as a Factory of OpenLsFeeUseCase; the class body declares no members.
 */
public final class CashOutModule_ProvideOpenLsFeeUseCaseFactory implements Factory<OpenLsFeeUseCase> {
}
