/*
 * Parcelable screen state holding a mutable loading flag that starts as false.
 */
package com.ralvorio.notificationcenter.intercepts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationCenterInterceptViewState(
    var isLoading: Boolean = false,
) : Parcelable
