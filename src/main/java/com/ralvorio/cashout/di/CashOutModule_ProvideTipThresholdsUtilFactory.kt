package com.ralvorio.cashout.di

import com.ralvorio.cashout.datamodels.GetLowerDefaultsTipThresholdsUseCase
import com.ralvorio.cashout.repositories.PifCurrencyRepository
import com.ralvorio.cashout.utils.TipThresholdsUtil

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

/**
 * Supplies TipThresholdsUtil from the lower-defaults thresholds use case and
 * PifCurrencyRepository.
 */
public class CashOutModule_ProvideTipThresholdsUtilFactory(
  @JvmField val getLowerDefaultsTipThresholdsUseCaseProvider:
      Provider<GetLowerDefaultsTipThresholdsUseCase>,
  @JvmField val pifCurrencyRepositoryProvider: Provider<PifCurrencyRepository>,
) : Factory<TipThresholdsUtil> {
  override fun get(): TipThresholdsUtil = createTipThresholdsUtil()

  /**
   * Both dependencies are fetched on every get(). They are passed by position and must follow the
   * constructor's parameter order.
   */
  private fun createTipThresholdsUtil(): TipThresholdsUtil {
    val getLowerDefaultsTipThresholdsUseCase = getLowerDefaultsTipThresholdsUseCaseProvider.get()
    val pifCurrencyRepository = pifCurrencyRepositoryProvider.get()
    return Preconditions.checkNotNullFromProvides(TipThresholdsUtil(getLowerDefaultsTipThresholdsUseCase,
        pifCurrencyRepository))
  }
}
