/*
 * One-shot UI events the intercept sheet view model emits for the view to act on; only
 * ShowIntercept, NavigateToSettings and AccessError carry data.
 */
package com.ralvorio.intercepts.bottomsheet

import com.ralvorio.intercepts.models.AHInterceptObject

sealed class InterceptSheetEvent {
    data class ShowIntercept(val intercept: AHInterceptObject, val buttonPattern: ButtonPattern) : InterceptSheetEvent()
    object Dismiss : InterceptSheetEvent()
    object ShowLoading : InterceptSheetEvent()
    object HideLoading : InterceptSheetEvent()
    object NavigateToPhoneLevelSettings : InterceptSheetEvent()
    object NavigateToAppLevelSettings : InterceptSheetEvent()
    object DisableAutomagicEarnings : InterceptSheetEvent()
    object NavigateToNotificationPermission : InterceptSheetEvent()
    /**
     * Keeps the raw action string so any action not mapped to its own event still reaches the
     * settings navigation.
     */
    data class NavigateToSettings(val intercept: AHInterceptObject, val action: String) : InterceptSheetEvent()
    data class AccessError(val message: String) : InterceptSheetEvent()
}
