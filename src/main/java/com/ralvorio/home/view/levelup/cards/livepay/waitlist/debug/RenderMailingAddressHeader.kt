/*
 * Returns a callback that redraws the mailing address header with the captured back action,
 * ignoring the Int it is handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.earninaccount.model.MailingAddress

/**
 * The cast treats the no-argument composable as taking a Composer and flags; changed 2 arrives as
 * 3.
 */
internal fun renderMailingAddressHeader(onBack: () -> Unit, changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        val content: @Composable () -> Unit = { MailingAddress.Header(onBack) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changed or 1))
    }
