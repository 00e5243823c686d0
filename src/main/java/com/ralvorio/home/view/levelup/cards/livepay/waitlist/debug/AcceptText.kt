package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

// Ignores the tapped text.
internal val acceptText: (String) -> Unit = { }
