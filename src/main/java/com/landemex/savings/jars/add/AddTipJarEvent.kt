/*
 * Defines a closed set of events for adding, editing and deleting a tip jar; because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.landemex.savings.jars.add

import com.landemex.savings.models.SavingsError
import com.landemex.savings.models.StandardTipJarSettings
import com.landemex.savings.models.TipJar

sealed class AddTipJarEvent {

    /**
     * Events with no payload are objects, so each one is a single shared instance and is compared
     * by identity.
     */
    object TipJarAdded : AddTipJarEvent()
    object TipJarUpdated : AddTipJarEvent()

    object CancelClicked : AddTipJarEvent()
    object DeleteLastJarError : AddTipJarEvent()
    object DeleteJarWithTransfer : AddTipJarEvent()
    object ConfirmDelete : AddTipJarEvent()

    object JarDeleted : AddTipJarEvent()

    data class NetworkError(val error: SavingsError) : AddTipJarEvent()
    data class TransferStarted(val tipJars: List<TipJar>) : AddTipJarEvent()
    data class ShowTransferPage(
        val fromTipJar: TipJar,
        val toTipJar: TipJar,
        val inDeleteFlow: Boolean
    ) : AddTipJarEvent()

    data class EditQuickTips(val settings: StandardTipJarSettings) : AddTipJarEvent()

    object FocusNameField : AddTipJarEvent()
    object FocusGoalField : AddTipJarEvent()
}
