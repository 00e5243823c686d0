/*
 * Turns the repository's show-promo signal into a display model for the LevelUp promo card,
 * filling its text from config values, while refresh() simply asks the repository to reload.
 */
package com.ralvorio.home.view.levelup.cardproviders.lspass

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.datacashout.lspass.LSPassConfigVars
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LSPassPromoUseCaseImpl(
  private val config: LSPassConfigVars,
  private val lsPassSubscriptionInfoRepository: LSPassSubscriptionInfoRepository,
  private val dispatcher: CoroutineDispatcher) : LSPassPromoUseCase {

  /**
   * flowOn applies to everything upstream, so both the repository flow and this mapping (config
   * reads, string formatting) run on the injected dispatcher.
   */
  override fun getPromoState(): Flow<LsPassPromoModel> =
      lsPassSubscriptionInfoRepository.shouldShowPromoCard.map { shouldShow ->
        if (shouldShow) {
          // Line breaks are converted before the placeholders are replaced, so the money strings
          // inserted for each placeholder are never altered by that step.
          LsPassPromoModel(
              formatNewLineSymbols(config.lsPassPromoTitle),
              formatNewLineSymbols(config.lsPassPromoDescription)
                  .replace("{SAVINGS_PER_TRANSACTION}", Cents(config.savingsPerTransaction).formatMoney())
                  .replace("{MONTHLY_FEE}", Cents(config.monthlyFee).formatMoney()),
              true)
        } else {
          // A hidden promo still emits a model, with empty texts and the flag set to false.
          LsPassPromoModel("", "", false)
        }
      }.flowOn(dispatcher)

  override suspend fun refresh() {
    lsPassSubscriptionInfoRepository.refresh()
  }

  /**
   * Turns escaped '\n' sequences in config strings into real line breaks
   */
  private fun formatNewLineSymbols(string: String): String = string.replace("\\n", "\n")

  companion object
}
