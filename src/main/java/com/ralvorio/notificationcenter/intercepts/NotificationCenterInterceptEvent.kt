/*
 * Closed set of outcomes for the intercept flow, so a when over it can be exhaustive: the data
 * classes carry the failure, the intercepts to show or the permissions to open settings for, while
 * the objects are payload-free signals such as closing.
 */
package com.ralvorio.notificationcenter.intercepts

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.permissions.RuntimePermission

sealed class NotificationCenterInterceptEvent {

    data class NetworkException(
        val exception: RalvorioException,
    ) : NotificationCenterInterceptEvent()

    /**
     * Pairs the intercept with the action string chosen for it.
     */
    data class NavigateToSettings(
        val intercept: AHInterceptObject,
        val action: String,
    ) : NotificationCenterInterceptEvent()

    data class ShowIntercepts(
        val intercepts: List<AHInterceptObject>,
    ) : NotificationCenterInterceptEvent()

    data class ShowInterceptBottomSheet(
        val intercept: AHInterceptObject,
    ) : NotificationCenterInterceptEvent()

    data class NavigateToAppLevelSettings(
        val permissions: List<RuntimePermission>,
    ) : NotificationCenterInterceptEvent()

    object Close : NotificationCenterInterceptEvent()

    object NavigateToPhoneLevelSettings : NotificationCenterInterceptEvent()

    object DisableAutomagicEarnings : NotificationCenterInterceptEvent()
}
