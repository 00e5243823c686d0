/*
 * Reports "large" with the model's cardFunnelStatus, read at click time. The model must be
 * LivePayOffWaitlistStepsExpandedContent, or the cast throws ClassCastException.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel

class LivePayWaitlistLargeFunnelClick(
    val onSelect: (String, Any?) -> Unit,
    val model: LivePayWaitlistCardModel,
) : () -> Unit {
    override fun invoke() = onSelect(
        "large",
        (model as LivePayWaitlistCardModel.LivePayOffWaitlistStepsExpandedContent).cardFunnelStatus,
    )
}
