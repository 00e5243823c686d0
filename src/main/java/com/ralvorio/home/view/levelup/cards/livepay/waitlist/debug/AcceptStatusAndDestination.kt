package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import com.ralvorio.data.home.model.CardFunnelStatus

// Ignores the tapped text and funnel status.
internal val acceptStatusAndDestination: (String, CardFunnelStatus) -> Unit = { _, _ -> }
