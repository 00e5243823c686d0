/*
 * Reports "small" together with the model's destination, read when the click happens. The model
 * must be LivePayWaitlistStepsCompactContent, or the cast throws ClassCastException.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination

class LivePayWaitlistSmallDestinationClick(
    val onSelect: (String, WaitlistDashboardDestination?) -> Unit,
    val model: LivePayWaitlistCardModel,
) : () -> Unit {
    override fun invoke() =
        onSelect("small", (model as LivePayWaitlistCardModel.LivePayWaitlistStepsCompactContent).destination)
}
