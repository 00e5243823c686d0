/*
 * Builds a (Composer, Int) callback that redraws an accordion section with a fixed title and
 * content; the file suppression lets it reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvorio.home.view.levelup.cards.livepay.waitlist.debug

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.network.savings.model.CreateCashoutDepositRequest

/**
 * The callback's own Int is discarded; changed 4 is passed on as 5.
 */
internal fun renderAccordionSection(
    title: String,
    content: Function2<Composer, Int, Unit>,
    changed: Int
): (Composer, Int) -> Unit =
    { composer, _ ->
        CreateCashoutDepositRequest.AccordionSection(title, content, composer, updateChangedFlags(changed or 1))
    }
