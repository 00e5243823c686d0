/*
 * Adds cash out link properties to a map only for an enrolled context, and adds the fee only when
 * it is set, formatted with cents.
 */
@file:JvmName("CashOutLinkAnalyticsKt")

package com.ralvorio.tools.analytics

import com.ralvorio.core.utils.formatMoney

fun MutableMap<String, in String>.putCashOutLinkProperties(context: CashOutLinkAnalyticsContext?) {
    if (context != null && context.isEnrolled) {
        put("productName", "Cash Out Link")
        context.serviceFeeInCents?.let {
            put("serviceFee", it.formatMoney(forceShowCents = true))
        }
    }
}
