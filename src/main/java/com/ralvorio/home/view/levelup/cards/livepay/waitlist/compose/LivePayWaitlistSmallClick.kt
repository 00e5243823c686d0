/*
 * Zero-argument click adapter that always reports the size "small" to onSelect.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

class LivePayWaitlistSmallClick(
    val onSelect: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect("small")
}
