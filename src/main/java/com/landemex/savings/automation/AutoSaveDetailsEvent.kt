/*
 * Lists, as a sealed hierarchy, every event an auto-save details flow can emit, each carrying only
 * the data its handler needs; a `when` over it needs no else branch because all subtypes are
 * declared here.
 */
package com.landemex.savings.automation

import com.landemex.savings.models.AutoSaveSchedule
import com.landemex.savings.models.AutomatedTipEvent
import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.TipJar

sealed class AutoSaveDetailsEvent {
    data class CheckToggle(val isEnabled: Boolean) : AutoSaveDetailsEvent()
    data class ShowEditScreen(val tipJar: TipJar) : AutoSaveDetailsEvent()

    data class ShowSkipConfirmation(
        val autoSaveSchedule: AutoSaveSchedule,
        val nextTransfer: AutomatedTipEvent
    ) : AutoSaveDetailsEvent()

    data class ShowResumeConfirmation(
        val isEnabled: Boolean,
        val automatedRule: AutoSaveSchedule,
        val tipJarName: String
    ) : AutoSaveDetailsEvent()

    data class ShowError(val error: SavingsError) : AutoSaveDetailsEvent()
    /**
     * Unlike ShowError, this also carries an isEnabled flag alongside the error.
     */
    data class ShowToggleError(val isEnabled: Boolean, val error: SavingsError) : AutoSaveDetailsEvent()
}
