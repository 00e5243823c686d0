/*
 * Reports "small" with the model's cardFunnelStatus, read at click time. The model must be
 * LivePayOffWaitlistStepsCompactContent, or the cast throws ClassCastException.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel

class LivePayWaitlistSmallFunnelClick(
    val onSelect: (String, Any?) -> Unit,
    val model: LivePayWaitlistCardModel,
) : () -> Unit {
    override fun invoke() = onSelect(
        "small",
        (model as LivePayWaitlistCardModel.LivePayOffWaitlistStepsCompactContent).cardFunnelStatus,
    )
}
