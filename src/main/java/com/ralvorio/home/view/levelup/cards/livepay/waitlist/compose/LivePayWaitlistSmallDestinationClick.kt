package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel

class LivePayWaitlistSmallDestinationClick(
    val onSelect: (String, String?) -> Unit,
    val model: LivePayWaitlistCardModel,
) : () -> Unit {
    /**
     * Model must be LivePayWaitlistStepsCompactContent, or this cast throws ClassCastException on
     * click.
     */
    override fun invoke() =
        onSelect("small", (model as LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent).destination)
}
