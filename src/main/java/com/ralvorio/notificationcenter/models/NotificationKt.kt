/*
 * Converts Braze content cards into Notification values: each public toNotification picks a card
 * type and which text and image fields apply, then passes the card's domain as the action name to
 * one private builder. The builder reads the shared card fields and parses the feature group, icon
 * and deep link from the card's extras.
 */
package com.ralvorio.notificationcenter.models

import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.CASHOUT
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.NO_GROUP
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.REFERRAL
import com.ralvorio.notificationcenter.models.Notification.CardFeatureGroup.SAVINGS
import com.ralvorio.notificationcenter.models.Notification.Icon.CALENDAR
import com.ralvorio.notificationcenter.models.Notification.Icon.CELEBRATORY
import com.ralvorio.notificationcenter.models.Notification.Icon.ERROR
import com.ralvorio.notificationcenter.models.Notification.Icon.STANDARD
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import java.time.Instant
import java.util.Locale

val noOpPrimaryAction = {}
val noOpSecondaryAction = {}

fun Map<String, Any>?.parseCardFeatureGroup(): Notification.CardFeatureGroup {
    // A null map, a missing key or an unknown value yields NO_GROUP; matching ignores case using
    // the default locale. The value must be a String or the cast throws.
    return when ((this?.get("feature_group") as String?).orEmpty().lowercase(Locale.getDefault())) {
        "cashout" -> CASHOUT
        "savings" -> SAVINGS
        "referral" -> REFERRAL
        else -> NO_GROUP
    }
}

fun Map<String, Any>?.parseIcon(): Notification.Icon {
    // Same pattern as above, but lowercase() uses the invariant locale; anything unrecognised,
    // such as "Party", maps to STANDARD.
    return when ((this?.get("icon") as String?).orEmpty().lowercase()) {
        "celebratory" -> CELEBRATORY
        "calendar" -> CALENDAR
        "error" -> ERROR
        "standard" -> STANDARD
        else -> STANDARD
    }
}

/** Braze card extras key holding the in-app deep link of a card. */
private const val ANDROID_DEEP_LINK_KEY = "android_deep_link"

private fun Card.toNotification(
    title: String?,
    description: String?,
    type: Notification.CardType,
    actionName: String?,
    imageUrl: String?,
) = Notification(
    id = id,
    title = title,
    description = description,
    url = url,
    androidDeepLink = extras[ANDROID_DEEP_LINK_KEY],
    createdAt = Instant.ofEpochSecond(created),
    viewed = viewed,
    wasDismissed = isDismissed,
    pinned = isPinned,
    actionName = actionName,
    type = type,
    featureGroup = extras.parseCardFeatureGroup(),
    pinnedImagePath = imageUrl,
    icon = extras.parseIcon(),
)

fun CaptionedImageCard.toNotification(): Notification =
    toNotification(title, description, Notification.CardType.CAPTIONED_IMAGE, domain, imageUrl)

fun ShortNewsCard.toNotification(): Notification =
    toNotification(title, description, Notification.CardType.CLASSIC, domain, imageUrl)

/**
 * Text announcements carry no image, so pinnedImagePath is null.
 */
fun TextAnnouncementCard.toNotification(): Notification =
    toNotification(title, description, Notification.CardType.CLASSIC, domain, null)

/**
 * Image-only cards have no text, so title and description are null and the type is BANNER.
 */
fun ImageOnlyCard.toNotification(): Notification =
    toNotification(null, null, Notification.CardType.BANNER, domain, imageUrl)
