package com.ralvorio.home.view.levelup.cards.neobankddupgrade.compose

/** The interaction ids the neobank alert views pass to onAction. */
object SlotVmInteractionId {
    const val TAP = "TAP"
    const val DISMISS = "DISMISS"
}
