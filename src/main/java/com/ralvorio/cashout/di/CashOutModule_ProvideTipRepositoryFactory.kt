/*
 * Supplies the TipRepository type by constructing a TipDataRepository from four inputs:
 * PIFChainCalculationConfigVars, TipThresholdsUtil, PifCurrencySubthresholdsDataModel and
 * GetPifCurrencySubthresholdsTipIncrementsUseCase. All four come from providers resolved anew on
 * every get(), so a fresh repository is assembled each time and this factory holds no instance.
 */
package com.ralvorio.cashout.di

import com.ralvorio.configvars.cashout.PIFChainCalculationConfigVars
import com.ralvorio.cashout.pifcurrency.PifCurrencySubthresholdsDataModel
import com.ralvorio.cashout.pifcurrency.usecase.GetPifCurrencySubthresholdsTipIncrementsUseCase
import com.ralvorio.cashout.tip.data.TipDataRepository
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.utils.TipThresholdsUtil

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class CashOutModule_ProvideTipRepositoryFactory(
  @JvmField val pifChainCalculationDataModelProvider:
      Provider<PIFChainCalculationConfigVars>,
  @JvmField val tipThresholdsUtilProvider: Provider<TipThresholdsUtil>,
  @JvmField val pifCurrencySubthresholdsDataModelProvider:
      Provider<PifCurrencySubthresholdsDataModel>,
  @JvmField val getPifCurrencySubthresholdsTipIncrementsUseCaseProvider:
      Provider<GetPifCurrencySubthresholdsTipIncrementsUseCase>,
) : Factory<TipRepository> {
  override fun get(): TipRepository = createTipRepository()

  private fun createTipRepository(): TipRepository {
    // Resolution order is fixed here; an exception from any provider stops construction before
    // TipDataRepository is created.
    val pifChainCalculationDataModel = pifChainCalculationDataModelProvider.get()
    val tipThresholdsUtil = tipThresholdsUtilProvider.get()
    val pifCurrencySubthresholdsDataModel = pifCurrencySubthresholdsDataModelProvider.get()
    val getPifCurrencySubthresholdsTipIncrementsUseCase =
        getPifCurrencySubthresholdsTipIncrementsUseCaseProvider.get()
    // Consumers that depend on TipRepository receive the TipDataRepository implementation; its
    // four arguments are positional and must stay in constructor order.
    return Preconditions.checkNotNullFromProvides<TipRepository>(TipDataRepository(pifChainCalculationDataModel,
        tipThresholdsUtil, pifCurrencySubthresholdsDataModel,
        getPifCurrencySubthresholdsTipIncrementsUseCase))
  }
}
