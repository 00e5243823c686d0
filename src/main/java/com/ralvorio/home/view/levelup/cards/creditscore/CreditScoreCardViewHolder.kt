/*
 * Renders the credit score level-up card into one Compose view, picking what to draw from the
 * state of the bound model. Clicks on the call to action go to the listener as
 * CreditScoreCardEvent values. Promo content sends ShowCreditScoreTOS and post-upgrade content
 * sends ShowCreditScoreScreen.
 */
package com.ralvorio.home.view.levelup.cards.creditscore

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.cardPadding
import com.ralvorio.creditmonitoring.cards.compose.CreditMonitoringPromoCard
import com.ralvorio.creditmonitoring.cards.compose.CreditScoreHomeCard
import com.ralvorio.creditmonitoring.details.compose.LoadingPlaceholder
import com.ralvorio.home.R
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.creditscore.CreditScoreCardModel
import com.ralvorio.home.databinding.CreditScoreCardBinding
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class CreditScoreCardViewHolder(
  private val binding: CreditScoreCardBinding,
  listener: LevelUpCardListener
) : LevelUpCardViewHolder(binding.root, listener) {

  override fun bind(model: LevelUpCardModel) {
    // Any model that is not a CreditScoreCardModel throws IllegalStateException. The Hidden branch
    // calls no setContent, so the view keeps whatever an earlier bind composed there.
    when (val cardModel = model as? CreditScoreCardModel ?: error("Incorrect card model")) {
      is CreditScoreCardModel.Hidden -> Unit
      is CreditScoreCardModel.Loading -> binding.composeView.setContent {
        RalvorioDefaultTheme(false) {
          LoadingPlaceholder()
        }
      }

      is CreditScoreCardModel.PromoCardContent -> binding.composeView.setContent {
        RalvorioDefaultTheme(false) {
          // The context is read from the root view so the string resources resolve at composition
          // time.
          val context = binding.root.context

          // The click always sends isKycPassed = false, whatever the user's state.
          CreditMonitoringPromoCard(
            cardTitleText = context.getString(R.string.creditscore_home_cta_title),
            ctaText = context.getString(R.string.creditscore_home_cta_subtitle),
            onCtaClick = { listener.onEvent(CreditScoreCardEvent.ShowCreditScoreTOS(isKycPassed = false)) },
            modifier = Modifier
              .fillMaxWidth(1f)
              .padding(cardPadding)
          )
        }
      }

      is CreditScoreCardModel.PostUpgradeContent -> with(cardModel.content) {
        // The with block lets the score fields of cardModel.content be read unqualified in the
        // card arguments below.
        binding.composeView.setContent {
          RalvorioDefaultTheme(false) {
            // The lower and upper score bounds come straight from the model content and are passed
            // as minScore and maxScore.
            CreditScoreHomeCard(
              score = currentCreditScore,
              maxScore = upperCreditScoreBound,
              minScore = lowerCreditScoreBound,
              cardTitleText = cardTitleText,
              subtitleText = scoreChangeText,
              ctaText = ctaText,
              onCtaClick = { listener.onEvent(CreditScoreCardEvent.ShowCreditScoreScreen) },
              modifier = Modifier
                .fillMaxWidth(1f)
                .padding(cardPadding),
            )
          }
        }
      }
    }
  }

  companion object {
    const val cardViewType = 0
  }
}
