/*
 * Models one notification-center card as an immutable value with a fixed sort order: pinned cards
 * come first, and within each group newer cards come before older ones. equals, hashCode and
 * toString cover the fourteen constructor fields but not the three mutable callbacks, so two
 * instances with different handlers compare equal. markAsViewed builds a copy with viewed set to
 * true and carries the primary and secondary callbacks across.
 */
package com.ralvorio.notificationcenter.models

import java.time.Instant

class Notification(
    val id: String,
    val title: String?,
    val description: String?,
    val url: String?,
    val androidDeepLink: String?,
    val createdAt: Instant,
    val viewed: Boolean,
    val wasDismissed: Boolean,
    val pinned: Boolean,
    val actionName: String?,
    val type: CardType,
    val featureGroup: CardFeatureGroup,
    val pinnedImagePath: String?,
    val icon: Icon,
) : NotificationAdapterItem, Comparable<Notification> {

    /**
     * Callbacks are mutable and outside equals and hashCode, so they must be reassigned on any new
     * instance; the defaults are shared no-op lambdas.
     */
    var onPrimaryAction: () -> Unit = noOpPrimaryAction
    var onSecondaryAction: () -> Unit = noOpSecondaryAction
    /**
     * Null by default, and markAsViewed does not copy it, so a viewed copy starts with no viewed
     * action.
     */
    var onViewedAction: (() -> Unit)? = null

    /**
     * Example: two unpinned cards created at 100 s and 200 s give 100.compareTo(200) < 0, negated
     * to > 0, so the 200 s card sorts first; if only this card is pinned the result is -1 whatever
     * the times.
     */
    override fun compareTo(other: Notification): Int {
        val order = when {
            pinned && other.pinned -> createdAt.compareTo(other.createdAt)
            // These returns skip the negation below, so a pinned item always compares less than
            // an unpinned one.
            pinned -> return -1
            other.pinned -> return 1
            else -> createdAt.compareTo(other.createdAt)
        }
        return order * -1 // provides descending order, newest to oldest
    }

    /**
     * Compares every constructor field, including viewed and wasDismissed, so a card whose viewed
     * flag changes is no longer equal to its earlier self.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (url != other.url) return false
        if (androidDeepLink != other.androidDeepLink) return false
        if (createdAt != other.createdAt) return false
        if (viewed != other.viewed) return false
        if (wasDismissed != other.wasDismissed) return false
        if (pinned != other.pinned) return false
        if (actionName != other.actionName) return false
        if (type != other.type) return false
        if (featureGroup != other.featureGroup) return false
        if (pinnedImagePath != other.pinnedImagePath) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual 31 multiplier, using 0 for null strings, so
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (androidDeepLink?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + viewed.hashCode()
        result = 31 * result + wasDismissed.hashCode()
        result = 31 * result + pinned.hashCode()
        result = 31 * result + (actionName?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + featureGroup.hashCode()
        result = 31 * result + (pinnedImagePath?.hashCode() ?: 0)
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "Notification(id=$id, title=$title, description=$description, url=$url, androidDeepLink=$androidDeepLink, createdAt=$createdAt, viewed=$viewed, wasDismissed=$wasDismissed, pinned=$pinned, actionName=$actionName, type=$type, featureGroup=$featureGroup, pinnedImagePath=$pinnedImagePath, icon=$icon)"
    }

    enum class Icon {
        STANDARD,
        CELEBRATORY,
        CALENDAR,
        ERROR,
    }

    enum class CardType {
        BANNER,
        CAPTIONED_IMAGE,
        CLASSIC,
    }

    enum class CardFeatureGroup {
        NO_GROUP,
        CASHOUT,
        SAVINGS,
        REFERRAL
    }

    companion object {
        /**
         * Returns a new instance rather than mutating, since every field is val; all fields but
         * viewed are copied unchanged.
         */
        fun markAsViewed(notification: Notification) =
            Notification(
                notification.id,
                notification.title,
                notification.description,
                notification.url,
                notification.androidDeepLink,
                notification.createdAt,
                true, // override viewed state here
                notification.wasDismissed,
                notification.pinned,
                notification.actionName,
                notification.type,
                notification.featureGroup,
                notification.pinnedImagePath,
                notification.icon
            ).apply {
                onPrimaryAction = notification.onPrimaryAction // keep previous callback
                onSecondaryAction = notification.onSecondaryAction // keep previous callback
            }
    }
}
