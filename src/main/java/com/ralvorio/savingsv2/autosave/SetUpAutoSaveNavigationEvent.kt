/*
 * Sealed set of navigation requests from the auto-save setup flow. Only NavigateToViewJar carries
 * data, the id of the jar to open.
 */
package com.ralvorio.savingsv2.autosave

sealed interface SetUpAutoSaveNavigationEvent {
    data object GoBack : SetUpAutoSaveNavigationEvent
    data class NavigateToViewJar(val jarId: String) : SetUpAutoSaveNavigationEvent
    data object LaunchLinkBankFlow : SetUpAutoSaveNavigationEvent
    data object LaunchWorkplaceVerification : SetUpAutoSaveNavigationEvent
    data object NavigateToHelpCenter : SetUpAutoSaveNavigationEvent
    data object ContinueWithoutAutoSaveClicked : SetUpAutoSaveNavigationEvent
}
