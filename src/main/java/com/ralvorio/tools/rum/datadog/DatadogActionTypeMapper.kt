/*
 * Translates the platform's UI action enum into the Datadog action type used when UI actions are
 * recorded.
 */
package com.ralvorio.tools.rum.datadog

import com.datadog.android.rum.RumActionType
import com.ralvorio.platform.services.rum.RumUiAction

/**
 * Maps [RumUiAction] general enum to DD-specific [RumActionType].
 */
internal fun RumUiAction.toDdRumActionType(): RumActionType {
    // The when has no else branch, so adding a RumUiAction constant stops compilation until a
    // mapping for it is added here.
    return when (this) {
        RumUiAction.TAP -> RumActionType.TAP
        RumUiAction.SCROLL -> RumActionType.SCROLL
        RumUiAction.SWIPE -> RumActionType.SWIPE
        RumUiAction.BACK -> RumActionType.BACK
    }
}
