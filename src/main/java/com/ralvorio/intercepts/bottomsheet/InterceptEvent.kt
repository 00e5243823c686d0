/*
 * Events the sheet receives: replace the shown intercept, which may be null, or show or hide
 * loading.
 */
package com.ralvorio.intercepts.bottomsheet

import com.ralvorio.intercepts.models.AHInterceptObject

sealed class InterceptEvent {
    data class UpdateIntercept(val interceptObject: AHInterceptObject?) : InterceptEvent()

    object ShowLoading : InterceptEvent()
    object HideLoading : InterceptEvent()
}
