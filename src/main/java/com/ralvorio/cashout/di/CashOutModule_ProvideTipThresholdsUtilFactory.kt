package com.ralvorio.cashout.di

import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.utils.TipThresholdsUtil
import com.ralvorio.datacashout.unionplus.UnionPlusThresholdsRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Supplies TipThresholdsUtil from the lower-defaults thresholds use case, PifCurrencyRepository
 * and the Union Plus and legacy-flow threshold repositories.
 */
public class CashOutModule_ProvideTipThresholdsUtilFactory(
  @JvmField val getLowerDefaultsTipThresholdsUseCaseProvider:
      Provider<GetLowerDefaultsTipThresholdsUseCase>,
  @JvmField val pifCurrencyRepositoryProvider: Provider<PifCurrencyRepository>,
  @JvmField val unionPlusThresholdsRepositoryProvider: Provider<UnionPlusThresholdsRepository>,
  @JvmField val legacyFlowTipThresholdRepositoryProvider: Provider<LegacyFlowTipThresholdRepository>,
) : Factory<TipThresholdsUtil> {
  override fun get(): TipThresholdsUtil = createTipThresholdsUtil()

  /**
   * All dependencies are fetched on every get(). They are passed by position and must follow the
   * constructor's parameter order.
   */
  private fun createTipThresholdsUtil(): TipThresholdsUtil {
    val getLowerDefaultsTipThresholdsUseCase = getLowerDefaultsTipThresholdsUseCaseProvider.get()
    val pifCurrencyRepository = pifCurrencyRepositoryProvider.get()
    return Preconditions.checkNotNullFromProvides(TipThresholdsUtil(getLowerDefaultsTipThresholdsUseCase,
        pifCurrencyRepository, unionPlusThresholdsRepositoryProvider.get(),
        legacyFlowTipThresholdRepositoryProvider.get()))
  }
}
