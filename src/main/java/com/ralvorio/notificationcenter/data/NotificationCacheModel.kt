/*
 * Immutable, Parcelable snapshot of one notification card as it is cached. Parcelize generates the
 * Parcel writing and reading from the constructor properties.
 */
package com.ralvorio.notificationcenter.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCacheModel(
    val id: String,
    val title: String?,
    val description: String?,
    val url: String?,
    val androidDeepLink: String?,
    val createdAtEpochMillis: Long,
    val viewed: Boolean,
    val wasDismissed: Boolean,
    val pinned: Boolean,
    val actionName: String?,
    val type: String,
    val featureGroup: String,
    val pinnedImagePath: String?,
    val icon: String,
) : Parcelable
