/*
 * Returns a callback that redraws the waitlist card preview for one captured model; every call
 * reuses that same model, and changed 8 is passed as 9.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.home.data.levelup.livepay.herocard.LivePayWaitlistCardModel
import com.ralvorio.network.home.model.ChimeDebitCardDisabledInfoV2

internal fun renderWaitlistCardPreview(model: LivePayWaitlistCardModel, changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        ChimeDebitCardDisabledInfoV2.LivePayWaitlistCardViewPreview(model, composer, updateChangedFlags(changed or 1))
    }
