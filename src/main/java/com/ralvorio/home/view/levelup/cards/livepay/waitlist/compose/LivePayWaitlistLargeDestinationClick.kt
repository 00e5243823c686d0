package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel

class LivePayWaitlistLargeDestinationClick(
    val onSelect: (String, String?) -> Unit,
    val model: LivePayWaitlistCardModel,
) : () -> Unit {
    /**
     * Model must be LivePayWaitlistStepsExpandedContent, or this cast throws ClassCastException on
     * click.
     */
    override fun invoke() =
        onSelect("large", (model as LivePayWaitlistCardModel.LivePayWaitlistStepsExpandedContent).destination)
}
