package com.ralvorio.notificationcenter.models

import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.CASHOUT
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.NO_GROUP
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.REFERRAL
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.SAVINGS
import com.ralvorio.notificationcenter.models.Notification.Icon.CALENDAR
import com.ralvorio.notificationcenter.models.Notification.Icon.CELEBRATORY
import com.ralvorio.notificationcenter.models.Notification.Icon.ERROR
import com.ralvorio.notificationcenter.models.Notification.Icon.STANDARD
import java.util.Locale

/**
 * These are shared defaults for Notification callbacks, so an action not yet wired does nothing.
 */
val noOpPrimaryAction = {}
val noOpSecondaryAction = {}

fun Map<String, Any>?.parseCardFeatureGroup(): Notification.CardFeatureGroup {
    // A null map, a missing key or an unmatched value all give NO_GROUP. A non-String value throws
    // ClassCastException.
    return when ((this?.get("feature_group") as String?).orEmpty().lowercase(Locale.getDefault())) {
        "cashout" -> CASHOUT
        "savings" -> SAVINGS
        "referral" -> REFERRAL
        else -> NO_GROUP
    }
}

fun Map<String, Any>?.parseIcon(): Notification.Icon {
    // Matching ignores case. Any unmatched or missing value, including a null map, gives STANDARD.
    return when ((this?.get("feature_group") as String?).orEmpty().lowercase()) {
        "celebratory" -> CELEBRATORY
        "calendar" -> CALENDAR
        "error" -> ERROR
        "standard" -> STANDARD
        else -> STANDARD
    }
}
