/*
 * Decides whether to show the direct deposit downgrade explainer promo card. cardFlow combines a
 * local dismissed flag with three repository flows and resolves them in a fixed order: dismissed,
 * then any loading, then any error, then the loaded check. Content is shown only when the deposit
 * is below the threshold, the period cash out limit is used up and the config flag is on.
 */
package com.ralvorio.home.view.levelup.cardproviders.ddaccountdowngradeexplainerpromocard

import com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.isCardEligibleForRecentDepositBelow
import com.ralvorio.data.home.model.isDirectDepositRecentDepositBelow
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.SplitFunnelPromoCardStyle
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class DDAccountDowngradeExplainerPromoCardProvider(
  cardModel: DDAccountDowngradeExplainerPromoCardModel,
  val homeRepository: HomeRepository,
  val cardUpgradeConfig: CardUpgradeConfigVars
) : LevelUpCardProvider<PromoCardModel> {
  companion object {
    const val initialCount = 0
  }

  /**
   * Starts false and is only set by dismiss; nothing here resets it, so a dismissed card stays
   * hidden for the life of this provider.
   */
  val dismissedState = MutableStateFlow(false)

  override fun dismiss() {
    dismissedState.value = true
  }

  /**
   * No-op; this card reacts to dismiss and repository data, not to toggling.
   */
  override suspend fun toggle(enabled: Boolean) { }

  /**
   * Lambda parameters follow argument order: homeState is read as UserFinanceState, userProfile as
   * UserCashOutState and debitCardStatus as UserState.
   */
  override val cardFlow: Flow<PromoCardModel> =
    combine(
      dismissedState,
      homeRepository.homeState,
      homeRepository.userProfile,
      homeRepository.debitCardStatus
    ) { isDismissed, userFinanceState, userCashOutState, userState ->
      val type = CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD
      // Dismissal wins over every repository state, even loading.
      if (isDismissed) return@combine PromoCardModel.Hidden(type)

      // Loading state for homeState and userProfile
      if (userFinanceState is UserFinanceState.Loading ||
          userCashOutState is UserCashOutState.Loading ||
          userState is UserState.Loading) {
        // Checked before errors, so if one flow is loading and another has failed, the card shows
        // Loading.
        return@combine PromoCardModel.Loading(type, false)
      }

      // Error state for homeState and userProfile
      if (userFinanceState is UserFinanceState.Error ||
          userCashOutState is UserCashOutState.Error ||
          userState is UserState.Error) {
        return@combine PromoCardModel.Hidden(type)
      }

      // Loaded state
      if (userFinanceState is UserFinanceState.Data &&
          userCashOutState is UserCashOutState.Data &&
          userState is UserState.Data) {

        val finance = userFinanceState.data
        val cashout = userCashOutState.data
        val user = userState.data

        val isPpmExplainerCardEnabled = cardUpgradeConfig.isDowngradePPMExplainerPromoCardEnabled

        val periodLimit = cashout.periodLimitInCents
        val periodUsed = cashout.periodUsedInCents
        val products = user.products

        // A null threshold makes the deposit check false, so the card stays hidden.
        val threshold = finance.ddaDepositThreshold?.toDouble()

        // True if the user's recent deposit is below the threshold
        val isDdUserDepositBelowThreshold: Boolean =
          (threshold != null) && (products.isCardEligibleForRecentDepositBelow(threshold / 100.0) ||
            products.isDirectDepositRecentDepositBelow(threshold / 100.0))

        // True if the period cash out limit is used up
        val isPpmExhausted = (periodLimit != null) && (periodUsed != null) && periodUsed >= periodLimit

        if (isDdUserDepositBelowThreshold && isPpmExhausted && isPpmExplainerCardEnabled) {
          // One style object serves both the light and dark themes.
          val style = SplitFunnelPromoCardStyle(
            title = "Get a higher\nMax again",
            ctaText = "Continue",
            textColor = 0xFF13704D,
            backgroundColor = 0xFFEDFEEF,
            imageSource = DDAccountDowngradeExplainerPromoCardModel.iconResId
          )
          PromoCardModel.Content(
            type = CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD,
            model = HomeCardModel(
              template = "split-funnel-promo-card-template",
              lightStyle = style,
              darkStyle = style
            ),
            cardName = "Ralvorio Account Enrollment",
            additionalAnalyticsParams = mapOf(
              "cardType" to "Promo",
              "cardName" to "DD User Direct Deposit Under Threshold Hits PPM"
            )
          )
        } else {
          // Hidden when any of the three conditions fails, including when the config flag is off.
          PromoCardModel.Hidden(CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD)
        }
      } else {
        // Otherwise hide the card
        PromoCardModel.Hidden(CardType.DD_ACCOUNT_DOWNGRADE_EXPLAINER_PROMO_CARD)
      }
    }
}
