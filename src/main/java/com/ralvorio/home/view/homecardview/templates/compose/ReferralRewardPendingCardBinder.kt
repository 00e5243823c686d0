package com.ralvorio.home.view.homecardview.templates.compose

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder

/**
 * Renders the pending referral reward card. The "\$" escape stops Kotlin string templating, so the
 * text shows a literal dollar sign.
 */
class ReferralRewardPendingCardBinder : ComposePromoCardBinder {
  override fun bind(
    composeView: ComposeView,
    cardStyle: HomeCardStyle,
    listener: ComposePromoCardBinder.HomeCardBinderListener?,
    eventName: String?,
  ) {
    composeView.apply {
      setContent {
        DS.DesignSystemTheme {
          // Keyed on listener, so the same action is reused across recompositions and rebuilt
          // only when a different listener is bound. A tap reports a load with no extra params.
          val onClick: () -> Unit = remember(listener) {
            { listener?.onCardsLoaded(mapOf()) }
          }

          ReferralRewardPendingCard(
            title = "Your \$20 referral bonus is almost here!",
            subtitle = "Tap to learn how to get it",
            onClick,
          )
        }
      }
    }
  }
}
