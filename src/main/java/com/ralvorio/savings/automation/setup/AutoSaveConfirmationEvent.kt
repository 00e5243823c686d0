/*
 * Closed set of events for the auto-save confirmation step, so a when over them can be exhaustive.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.savings.models.SavingsError

sealed class AutoSaveConfirmationEvent {
    object SetupComplete : AutoSaveConfirmationEvent()
    object ShowLoading : AutoSaveConfirmationEvent()
    object HideLoading : AutoSaveConfirmationEvent()
    /**
     * The only event here that carries a payload.
     */
    data class Error(val error: SavingsError) : AutoSaveConfirmationEvent()
    object Exit : AutoSaveConfirmationEvent()
    object GoBack : AutoSaveConfirmationEvent()
}
