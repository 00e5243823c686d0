package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import com.ralvorio.home.view.levelup.cardproviders.livepay.tile.WaitlistDashboardDestination

// Ignores the tapped text and destination.
internal val acceptDestination: (String, WaitlistDashboardDestination) -> Unit = { _, _ -> }
