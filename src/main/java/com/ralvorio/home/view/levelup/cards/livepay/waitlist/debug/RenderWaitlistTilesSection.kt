/*
 * Returns a callback that redraws the waitlist tiles section, discarding its own Int argument and
 * OR-ing 1 into the captured flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.userexternal.model.ErrorModel

internal fun renderWaitlistTilesSection(changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        ErrorModel.WaitlistTilesSection(composer, updateChangedFlags(changed or 1))
    }
