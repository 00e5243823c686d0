/*
 * Returns a callback that redraws the speed selection alert tiles; the Int the callback receives
 * is dropped and the captured flags gain bit 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput

internal fun renderSpeedSelectionAlertTiles(changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        ResolveShortLinkRequestInput.SpeedSelectionAlertTilesSection(composer, updateChangedFlags(changed or 1))
    }
