package com.ralvorio.home.view.levelup.cards.entitlements.compose

import com.ralvorio.home.view.levelup.cards.entitlements.EntitlementsCardEvent

/**
 * Event handler that ignores every event.
 */
object EmptyEntitlementsEventHandler: (EntitlementsCardEvent) -> Unit {
    /**
     * Body is empty, so every event is dropped with no side effect.
     */
    override fun invoke(event: EntitlementsCardEvent) {}
}
