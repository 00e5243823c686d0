package com.ralvorio.ui.util

import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney

/** Cents as dollars text: 1250 gives "$12.50"; without [showCents] whole amounts drop ".00". */
fun centsToDollarsText(cents: Int, showCents: Boolean): String =
    Cents(cents).formatMoney(forceShowCents = showCents)
