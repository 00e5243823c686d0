/*
 * Returns a callback that redraws the layout container around captured content; it ignores its own
 * Int and sets bit 1 on the captured flags, so 6 becomes 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.tracking.models.NotificationCenterScreenButtonParameters

internal fun renderLayoutContainer(content: Function2<Composer, Int, Unit>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ ->
        NotificationCenterScreenButtonParameters.LayoutContainer(content, composer, updateChangedFlags(changed or 1))
    }
