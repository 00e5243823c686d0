/*
 * One-off events for the add or edit tip jar screen: save and delete results, transfer steps,
 * network failures, field focus requests and user actions. Most are stateless objects; the data
 * classes carry jars, settings or errors.
 */
package com.ralvorio.savings.jars.add

import com.ralvorio.savings.models.SavingsError
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar

sealed class AddTipJarEvent {

    object TipJarAdded : AddTipJarEvent()

    object TipJarUpdated : AddTipJarEvent()

    object JarDeleted : AddTipJarEvent()

    object DeleteLastJarError : AddTipJarEvent()

    data class TransferStarted(val tipJars: List<TipJar>) : AddTipJarEvent()

    /**
     * Carries both jars of the transfer; inDeleteFlow tells the handler whether the transfer is
     * happening within a jar deletion.
     */
    data class ShowTransferPage(
        val fromTipJar: TipJar,
        val toTipJar: TipJar,
        val inDeleteFlow: Boolean,
    ) : AddTipJarEvent()

    /**
     * Carries the SavingsError from the failed call.
     */
    data class NetworkError(val error: SavingsError) : AddTipJarEvent()

    object FocusNameField : AddTipJarEvent()

    object FocusGoalField : AddTipJarEvent()

    object CancelClicked : AddTipJarEvent()

    data class EditQuickTips(val settings: SavingsTipJarSettings) : AddTipJarEvent()

    object DeleteJarWithTransfer : AddTipJarEvent()

    object ConfirmDelete : AddTipJarEvent()
}
