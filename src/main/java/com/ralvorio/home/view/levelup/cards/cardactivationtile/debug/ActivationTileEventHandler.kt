package com.ralvorio.home.view.levelup.cards.cardactivationtile.debug

import com.ralvorio.home.view.levelup.cards.cardactivationtile.ActivationTileInteractionEvent

// Tile interaction events are ignored on the debug screen.
internal val ActivationTileEventHandler: (ActivationTileInteractionEvent) -> Unit = {
}
