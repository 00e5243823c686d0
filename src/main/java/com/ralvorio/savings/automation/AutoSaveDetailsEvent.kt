package com.ralvorio.savings.automation

import com.ralvorio.savings.models.AutoSaveSchedule
import com.ralvorio.savings.models.SavingsError

sealed class AutoSaveDetailsEvent {
    data class CheckToggle(val isEnabled: Boolean) : AutoSaveDetailsEvent()

    data class ShowResumeConfirmation(
        val isEnabled: Boolean,
        val automatedRule: AutoSaveSchedule,
        val tipJarName: String
    ) : AutoSaveDetailsEvent()

    data class ShowError(val error: SavingsError) : AutoSaveDetailsEvent()
    data class ShowToggleError(val isEnabled: Boolean, val error: SavingsError) : AutoSaveDetailsEvent()
}
