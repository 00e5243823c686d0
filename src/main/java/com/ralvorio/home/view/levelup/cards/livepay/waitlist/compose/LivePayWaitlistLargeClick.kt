/*
 * Zero-argument click adapter that always reports the size "large" to onSelect.
 */
package com.ralvorio.home.view.levelup.cards.livepay.waitlist.compose

class LivePayWaitlistLargeClick(
    val onSelect: (String) -> Unit,
) : () -> Unit {
    override fun invoke() = onSelect("large")
}
