/*
 * Builds a new CashOutConfirmationTextUseCase on every get() call by pulling
 * CashOutSuccessStringsDataModel from its provider; nothing is cached here, so each caller
 * receives a fresh instance.
 */
package com.ralvorio.cashout.di

import com.ralvorio.cashout.cashout.data.CashOutSuccessStringsDataModel
import com.ralvorio.cashout.cashouttip.text.CashOutConfirmationTextUseCase

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvideCashOutConfirmationTextUseCaseFactory(
  @JvmField val dataModelProvider: Provider<CashOutSuccessStringsDataModel>,
) : Factory<CashOutConfirmationTextUseCase> {
  override fun get(): CashOutConfirmationTextUseCase = createConfirmationTextUseCase()

  private fun createConfirmationTextUseCase(): CashOutConfirmationTextUseCase {
    val dataModel = dataModelProvider.get()
    // The null check cannot fail, since a Kotlin constructor call never yields null.
    return Preconditions.checkNotNullFromProvides(CashOutConfirmationTextUseCase(dataModel))
  }
}
