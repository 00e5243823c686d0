/*
 * Shows an app rating card in a ComposeView and turns the card's callbacks into AppRatingCardEvent
 * objects passed to the listener. Only the Content state of an AppRatingCardModel is rendered. Any
 * other model type, or any other state, throws. Each bind call sets the view's content again from
 * the given model.
 */
package com.ralvorio.home.view.levelup.cards.apprating

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.apprating.AppRatingCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.apprating.compose.AppRatingCardView
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

internal class AppRatingCardViewHolder(
  private val composeView: ComposeView,
  listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

  /**
   * Because setContent replaces the earlier content, a holder that is bound again shows only the
   * newest model.
   */
  override fun bind(model: LevelUpCardModel) {
    // A model of any other card type fails here, before any content is set.
    val cardModel = model as? AppRatingCardModel
      ?: throw IllegalStateException("incorrect card model")

    composeView.setContent {
      // Only Content renders. Any other state throws while the content is being composed, not when
      // bind itself is called.
      when (cardModel) {
        is AppRatingCardModel.Content -> {
          RalvorioTheme {
            // Padded on the start, top and end only; the bottom keeps no padding.
            val modifier = Modifier.padding(
              start = RalvorioTheme.dimensions.padding,
              top = RalvorioTheme.dimensions.padding,
              end = RalvorioTheme.dimensions.padding,
            )
            with(cardModel.content) {
              // The handler is read here in composition because the plain click lambdas below
              // cannot read a CompositionLocal.
              val uriHandler = LocalUriHandler.current
              // With a threshold of 3, a rating of 3 sends CardDismissed(true) and then
              // RatingClicked(3, true). A rating of 4 sends only RatingClicked(4, false).
              // Submitting always sends an auto-dismiss event first and then RateApp.
              AppRatingCardView(
                ratingThreshold = positiveRatingThreshold,
                routingType = preferredRoutingType,
                sourceName = trustPilotDisclaimerUrl,
                onRatingSelection = { rating ->
                  // A rating at or below the threshold is low: the card is dismissed first, then
                  // the rating goes on to the app rating sheet. A higher one is rated in place.
                  val isLowRating = rating <= positiveRatingThreshold
                  if (isLowRating) listener.onEvent(AppRatingCardEvent.CardDismissed(true))
                  listener.onEvent(
                    AppRatingCardEvent.RatingClicked(
                      rating = rating,
                      shouldShowAppRatingSheet = isLowRating
                    )
                  )
                },
                onDismissClick = {
                  listener.onEvent(AppRatingCardEvent.CardDismissed(false))
                },
                onSubmitClick = { rating ->
                  listener.onEvent(AppRatingCardEvent.CardDismissed(true))
                  listener.onEvent(
                    AppRatingCardEvent.RateApp(
                      rating,
                      cardModel.content.preferredRoutingType,
                    )
                  )
                },
                onLinkClick = { url ->
                  uriHandler.openUri(url)
                },
                modifier = modifier
              )
            }
          }
        }
        else -> throw IllegalStateException("invalid state")
      }
    }
  }

  companion object {
    /**
     * A compile-time constant on the companion, so it can be read without a holder instance.
     */
    const val  VIEW_TYPE = 0
  }

}
