@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.earninaccount.model.MailingAddress

/**
 * Recomposes the header with the onBack captured when this lambda was built.
 */
internal fun renderMailingAddressHeader(onBack: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        MailingAddress.Header(onBack, composer, updateChangedFlags(changed or 1))
    }
