package com.ralvorio.tools.push.braze.utils

/**
 * Default means no custom sound and no extra notification channel.
 */
enum class BrazeNotificationSound {
    PayDay,
    EarlyPay,
    Default,
}
