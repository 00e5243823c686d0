/*
 * Closed set of auto-save setup screen events: loading toggles, dialogs, sheets and selectors to
 * open, errors and back navigation.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.core.models.Cents

sealed class AutoSaveSetupEvent {
    object ShowLoading : AutoSaveSetupEvent()
    object HideLoading : AutoSaveSetupEvent()
    /**
     * The only event with a payload, the current amount in Cents.
     */
    data class ShowCustomAmountDialog(val currentAmount: Cents) : AutoSaveSetupEvent()
    object ShowIncorrectPayInfoSheet : AutoSaveSetupEvent()
    object ShowDateSelector : AutoSaveSetupEvent()
    object ShowScheduleTypeSelector : AutoSaveSetupEvent()
    object AutoSaveOptionSelected : AutoSaveSetupEvent()
    object InitializeError : AutoSaveSetupEvent()
    object ApiUpdateError : AutoSaveSetupEvent()
    object GoBack : AutoSaveSetupEvent()
}
