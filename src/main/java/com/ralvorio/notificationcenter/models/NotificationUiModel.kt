/*
 * Describes one notification row for display, with an Action for what a tap opens. equals,
 * hashCode and toString cover the ten constructor values but not callback, so models that differ
 * only in callback compare equal.
 */
package com.ralvorio.notificationcenter.models

class NotificationUiModel(
    val id: String,
    val title: String?,
    val content: String,
    val relativeDate: String,
    val isRead: Boolean,
    val icon: Notification.Icon,
    val action: Action,
    val actionLabel: String?,
    val imageUrl: String? = null,
    val shortRelativeDate: String? = null
) {

    /**
     * OpenUrl and OpenDeeplink compare by their string, and NoAction is a single object.
     */
    interface Action {
        data class OpenUrl(val url: String) : Action
        data class OpenDeeplink(val deeplink: String) : Action
        data object NoAction : Action
    }

    /**
     * Mutable and outside equality; the no-op default lets it be called before one is assigned.
     */
    var callback: () -> Unit = {}

    override fun equals(other: Any?): Boolean = other is NotificationUiModel &&
        other.id == id &&
        other.title == title &&
        other.content == content &&
        other.relativeDate == relativeDate &&
        other.isRead == isRead &&
        other.icon == icon &&
        other.action == action &&
        other.actionLabel == actionLabel &&
        other.imageUrl == imageUrl &&
        other.shortRelativeDate == shortRelativeDate

    /**
     * Folds the fields in equals order with multiplier 31 and uses 0 for a null, so equal models
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + content.hashCode()
        result = 31 * result + relativeDate.hashCode()
        result = 31 * result + isRead.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (shortRelativeDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "NotificationUiModel(id=$id, title=$title, content=$content, relativeDate=$relativeDate, " +
            "isRead=$isRead, icon=$icon, action=$action, actionLabel=$actionLabel, " +
            "imageUrl=$imageUrl, shortRelativeDate=$shortRelativeDate)"
}
