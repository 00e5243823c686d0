package com.ralvorio.tools.push.braze.utils

/**
 * The names match the raw resource names and the "notification_sound" values; Default gives an
 * empty string.
 */
fun BrazeNotificationSound.toResourceName() =
    when (this) {
        BrazeNotificationSound.PayDay -> "pay_day"
        BrazeNotificationSound.EarlyPay -> "early_pay"
        BrazeNotificationSound.Default -> ""
    }
