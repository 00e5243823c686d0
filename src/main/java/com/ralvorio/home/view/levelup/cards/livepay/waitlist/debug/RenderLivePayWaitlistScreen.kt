@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.support.zendesk.suncochat.SuncoChatLogin

// Recomposes the debug screen, forcing the "changed" bit on the caller's flags.
internal fun renderLivePayWaitlistScreen(onBack: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        SuncoChatLogin.LivePayWaitlistComponentsDebugScreen(onBack, composer, updateChangedFlags(changed or 1))
    }
