/*
 * Shows a LivePay waitlist card inside a ComposeView in the level-up card list and turns its user
 * actions into events. bind casts the general card model, then sets Compose content wrapped in the
 * design system theme with small top and horizontal padding. The card composable gets four
 * callbacks as method references. Each callback wraps its arguments in a LivePayWaitlistCardEvent
 * and sends it to the listener held by the base class.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.ralvorio.core.design.compose.ui.theme.paddingSmall
import com.ralvorio.data.home.model.CardFunnelStatus
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cards.LevelUpCardViewHolder
import com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose.LivePayWaitlistCardView
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination
import com.ralvorio.home.view.levelup.ui.LevelUpCardListener

class LivePayWaitlistCardViewHolder(
    val composeView: ComposeView,
    listener: LevelUpCardListener,
) : LevelUpCardViewHolder(composeView, listener) {

    override fun bind(model: LevelUpCardModel) {
        // Only a LivePayWaitlistCardModel is accepted; any other model subtype makes as? yield
        // null, so bind throws instead of drawing.
        val livePayWaitlistCard = model as? LivePayWaitlistCardModel
            ?: throw IllegalStateException("incorrect card model")

        // Each bind call replaces the view's previous Compose content, so a reused holder shows
        // only the latest model.
        composeView.setContent {
            DS.DesignSystemTheme {
                Box(
                    modifier = Modifier
                        .padding(top = paddingSmall)
                        .padding(horizontal = paddingSmall),
                    contentAlignment = Alignment.TopStart,
                ) {
                    LivePayWaitlistCardView(
                        model = livePayWaitlistCard,
                        onSeeProgressClicked = ::handleOnSeeProgressClicked,
                        onGetAnRalvoRioCardClicked = ::handleGetAnRalvoRioCardClicked,
                        onRefreshPressed = ::handleOnRefreshPressed,
                        onWaitlistTilePrimaryButtonClicked = ::handleWaitlistTilePrimaryButtonClick,
                    )
                }
            }
        }
    }

    /**
     * The event takes the status first and the id second, the reverse of this method's parameter
     * order.
     */
    private fun handleGetAnRalvoRioCardClicked(
        heroCardId: String,
        status: CardFunnelStatus
    ) = listener.onEvent(
        LivePayWaitlistCardEvent.OnGetAnRalvoRioCardClicked(
            status,
            heroCardId,
        )
    )

    private fun handleOnSeeProgressClicked(pageId: String) = listener.onEvent(
        LivePayWaitlistCardEvent.OnSeeProgressClicked(
            pageId
        )
    )

    /**
     * The refresh event is a single shared object with no payload, so every press sends the same
     * event.
     */
    private fun handleOnRefreshPressed() = listener.onEvent(LivePayWaitlistCardEvent.OnRefreshPressed)

    private fun handleWaitlistTilePrimaryButtonClick(
        cardId: String,
        destination: WaitlistDashboardDestination
    ) = listener.onEvent(
        LivePayWaitlistCardEvent.OnWaitlistTilePrimaryButtonClicked(
            cardId,
            destination,
        )
    )
}
