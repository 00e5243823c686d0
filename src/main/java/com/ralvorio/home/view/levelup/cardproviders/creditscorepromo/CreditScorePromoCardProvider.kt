/*
 * Builds the LevelUp credit monitoring promo card from the use case's card state and the account
 * state. Content appears only when the card state is ShowPromo and the account state is Data;
 * every other pair yields Hidden with the same card type. toggle refreshes the use case so a new
 * card state can flow through. dismiss does nothing, so the card cannot be hidden locally.
 */
package com.ralvorio.home.view.levelup.cardproviders.creditscorepromo

import android.content.Context
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.R
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.CreditMonitoringPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * @brief LevelUp Credit Score Promo Card Provider
 * Manages the behavior for the credit score promo card
 */
class CreditScorePromoCardProvider(
  val context: Context,
  val creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
  val ralvorioAccountDataSource: RalvorioAccountDataSource
) : LevelUpCardProvider<PromoCardModel> {

  /**
   * No dismissed flag is kept; hiding depends entirely on the combined states.
   */
  override fun dismiss() { }

  /**
   * The enabled argument is not read; every call refreshes.
   */
  override suspend fun toggle(enabled: Boolean) {
    CreditMonitoringStatusUseCase.refresh(creditMonitoringStatusUseCase)
  }

  // A new combined flow is built on every access
  override val cardFlow: Flow<PromoCardModel>
    get() =
      combine(
        CreditMonitoringStatusUseCase.creditMonitoringCardsStateFlow(creditMonitoringStatusUseCase),
        ralvorioAccountDataSource.accountStateFlow
      ) { cardState, accountState ->
        val type = CardType.CREDIT_MONITORING_PROMO_CARD
        // The card state is tested first, and a ShowPromo state with any non-Data account state
        // still hides the card.
        when (cardState) {
          is CreditMonitoringCardsUiState.ShowPromo -> {
            when (accountState) {
              is RalvorioAccountState.Data -> {
                // Light and dark styles are built from identical arguments: fixed 300 and 850
                // bounds, two string resources and the KYC flag from the ShowPromo state. Both
                // themes therefore get the same values.
                PromoCardModel.Content(
                  type = type,
                  model = HomeCardModel(
                    template = "credit-monitoring-template",
                    lightStyle = CreditMonitoringPromoCardStyle(
                      title = context.getString(R.string.credit_monitoring_promo_card_not_onboarded_title),
                      minScore = 300,
                      maxScore = 850,
                      buttonText = context.getString(R.string.credit_monitoring_promo_card_not_onboarded_description),
                      isKycPassed = cardState.isKycPassed
                    ),
                    darkStyle = CreditMonitoringPromoCardStyle(
                      title = context.getString(R.string.credit_monitoring_promo_card_not_onboarded_title),
                      minScore = 300,
                      maxScore = 850,
                      buttonText = context.getString(R.string.credit_monitoring_promo_card_not_onboarded_description),
                      isKycPassed = cardState.isKycPassed
                    )
                  ),
                  additionalAnalyticsParams = mapOf("creditMonitoringStatus" to "not enrolled")
                )
              }
              else -> PromoCardModel.Hidden(type)
            }
          }
          else -> PromoCardModel.Hidden(type)
        }
      }
}
