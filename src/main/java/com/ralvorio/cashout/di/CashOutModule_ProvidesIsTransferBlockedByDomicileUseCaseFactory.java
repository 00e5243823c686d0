/*
 * Declares a Dagger Factory typed to IsTransferBlockedByDomicileUseCase, with no members of its
 * own.
 */
package com.ralvorio.cashout.di;

import com.ralvorio.cashout.bankewa.onboarding.IsTransferBlockedByDomicileUseCase;

import dagger.internal.Factory;

public final class CashOutModule_ProvidesIsTransferBlockedByDomicileUseCaseFactory implements Factory<IsTransferBlockedByDomicileUseCase> {
}
