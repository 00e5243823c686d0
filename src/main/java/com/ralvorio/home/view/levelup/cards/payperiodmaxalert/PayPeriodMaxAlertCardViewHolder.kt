/*
 * Binds level-up card models to a ComposeView for the pay period max alert card, showing an empty
 * view, a loading skeleton, the regular card or the cash-out link card depending on the model
 * subtype. bind casts the incoming model and dispatches on it, and the two private helpers set the
 * Compose content and wire clicks to the listener with the matching event. Each call to bind
 * replaces whatever the view showed before.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert

import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardContentModel
import com.ralvorio.home.data.levelup.payperiodmax.PayPeriodMaxAlertCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.HeroAlertSkeleton
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.PayPeriodMaxAlertCard
import com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose.CashOutLinkCard
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class PayPeriodMaxAlertCardViewHolder(
  private val composeView: ComposeView,
  listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

  override fun bind(model: LevelUpCardModel) {
    // Any other model type throws IllegalStateException, so this holder must only receive pay
    // period max models.
    val cardModel = model as? PayPeriodMaxAlertCardModel
      ?: error("incorrect card model")
    when (cardModel) {
      is PayPeriodMaxAlertCardModel.Hidden -> composeView.setContent {}
      is PayPeriodMaxAlertCardModel.Loading -> {
        // A default content model is built only to satisfy bindComposable; it is never rendered,
        // because isLoading makes the skeleton show instead.
        val content = PayPeriodMaxAlertCardContentModel()
        val event = PayPeriodMaxAlertCardEvent.PayPeriodMaxClicked
        bindComposable(isLoading = true, content = content, event = event)
      }
      is PayPeriodMaxAlertCardModel.Content -> {
        val content = cardModel
        val event = PayPeriodMaxAlertCardEvent.PayPeriodMaxClicked
        bindComposable(isLoading = false, content = content.content, event = event)
      }
      is PayPeriodMaxAlertCardModel.ContentCashOutLink -> {
        bindCashOutLinkComposable(cardModel)
      }
    }
  }

  private fun bindComposable(
    isLoading: Boolean,
    content: PayPeriodMaxAlertCardContentModel,
    event: PayPeriodMaxAlertCardEvent,
  ) {
    composeView.setContent {
      RalvorioDefaultTheme(false) {
        if (isLoading) {
          HeroAlertSkeleton()
        } else {
          PayPeriodMaxAlertCard(
            content = content,
            onPayPeriodMaxClick = { listener.onEvent(event) },
          )
        }
      }
    }
  }

  private fun bindCashOutLinkComposable(cardModel: PayPeriodMaxAlertCardModel.ContentCashOutLink) {
    composeView.setContent {
      RalvorioDefaultTheme(false) {
        // Clicks here send PayPeriodMaxCashOutLinkClicked rather than PayPeriodMaxClicked, which
        // lets the listener tell the two card variants apart.
        CashOutLinkCard(cardModel, { listener.onEvent(PayPeriodMaxAlertCardEvent.PayPeriodMaxCashOutLinkClicked) })
      }
    }
  }
}
