/*
 * Maps the credit-monitoring card UI state onto the LevelUp credit score card model. cardFlow
 * combines the use case's card state flow with the account state flow, but only the card state
 * decides the result. The account flow only makes the mapping run again whenever it emits. toggle
 * asks the use case to refresh, which is how new card states reach cardFlow, and dismiss does
 * nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.creditscore

import android.content.Context
import com.ralvorio.creditmonitoring.cards.CreditMonitoringCardsUiState
import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.data.levelup.creditscore.CreditScoreCardContentModel
import com.ralvorio.home.data.levelup.creditscore.CreditScoreCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * @brief LevelUp Credit Score Card Provider
 * Manages the behavior for the credit score card
 */
class CreditScoreCardProvider(
  val context: Context,
  val creditMonitoringStatusUseCase: CreditMonitoringStatusUseCase,
  val ralvorioAccountDataSource: RalvorioAccountDataSource
) : LevelUpCardProvider<CreditScoreCardModel> {

  /**
   * Empty, so dismissing never hides this card; visibility comes only from the card state.
   */
  override fun dismiss() {}

  /**
   * Ignores enabled: any call, true or false, triggers a refresh of the credit monitoring status.
   */
  override suspend fun toggle(enabled: Boolean) {
    CreditMonitoringStatusUseCase.refresh(creditMonitoringStatusUseCase)
  }

  /**
   * Assigned once at construction rather than through a getter, so repeated reads return the same
   * Flow object.
   */
  override val cardFlow: Flow<CreditScoreCardModel> =
    combine(
      CreditMonitoringStatusUseCase.creditMonitoringCardsStateFlow(creditMonitoringStatusUseCase),
      ralvorioAccountDataSource.accountStateFlow
    ) { cardState, _ ->
      when (cardState) {
        is CreditMonitoringCardsUiState.ShowScore -> {
          // Text fields are resolved to strings with the provider's context here, so the model
          // carries plain strings while the score numbers and date pass through unchanged.
          CreditScoreCardModel.PostUpgradeContent(
            content =
              CreditScoreCardContentModel.PostUpgradeCreditScoreCardContentModel(
                currentCreditScore = cardState.currentCreditScore,
                upperCreditScoreBound = cardState.upperCreditScoreBound,
                lowerCreditScoreBound = cardState.lowerCreditScoreBound,
                cardTitleText = cardState.cardTitleText.getString(context),
                scoreChangeText = cardState.scoreChangeText.getString(context),
                ctaText = cardState.ctaText.getString(context),
                updatedOnDate = cardState.updatedOnDate
              )
          )
        }
        is CreditMonitoringCardsUiState.ShowPromoCardInScoreSpot -> {
          CreditScoreCardModel.PromoCardContent(
            additionalAnalyticsParams = mapOf("creditMonitoringStatus" to "not enrolled")
          )
        }
        is CreditMonitoringCardsUiState.Loading -> {
          CreditScoreCardModel.Loading
        }
        else -> {
          // Any card state not matched above hides the card.
          CreditScoreCardModel.Hidden
        }
      }
    }
}
