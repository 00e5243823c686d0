/*
 * Defines the one-shot signals the automatic savings setup flow sends to its screen: loading
 * toggles, navigation to each page, and errors. The view model wraps each one in a SingleEvent and
 * posts it through LiveData for the screen to observe.
 */
package com.ralvorio.savings.automation.setup

import com.ralvorio.savings.models.SavingsError
import java.time.LocalDate

sealed class AutomaticSettingsEvent {
    object ShowLoading : AutomaticSettingsEvent()
    object HideLoading : AutomaticSettingsEvent()
    object ExitFromSuccess : AutomaticSettingsEvent()
    object ShowNamePage : AutomaticSettingsEvent()
    object ShowSkip : AutomaticSettingsEvent()
    object ShowCompletion : AutomaticSettingsEvent()
    object ShowEmployerSelectionIntro : AutomaticSettingsEvent()
    object ShowEmployerSelectionBrowse : AutomaticSettingsEvent()
    object ShowOnboardingCompletion : AutomaticSettingsEvent()
    data class ShowError(val error: SavingsError) : AutomaticSettingsEvent()
    /**
     * tipJarId and nextTransferDate default to null; the view model fills tipJarId from its
     * optional tip jar, so it stays null when no jar was passed in.
     */
    data class ShowConfirmationPage(val type: AutomaticSettingsType, val tipJarId: Long? = null, val nextTransferDate: LocalDate? = null) : AutomaticSettingsEvent()
    data class ShowSettingsPage(val isOnboarding: Boolean, val type: AutomaticSettingsType, val tipJarId: Long? = null) : AutomaticSettingsEvent()
}
