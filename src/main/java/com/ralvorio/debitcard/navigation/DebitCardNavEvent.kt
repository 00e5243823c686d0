package com.ralvorio.debitcard.navigation

/**
 * Navigation events of the debit card feature, handled by a [DebitCardNavigator].
 */
sealed class DebitCardNavEvent {

    /**
     * Go back from the current screen.
     */
    data object GoBack : DebitCardNavEvent()

    /**
     * Navigate to the entry screen.
     */
    data object GoToEntryScreen : DebitCardNavEvent()

    /**
     * Exit the feature with the given result code.
     */
    data class ExitWithResult(val resultCode: Int) : DebitCardNavEvent()

    /**
     * Launch support.
     */
    data object LaunchSupport : DebitCardNavEvent()
}
