/*
 * Represents one lifecycle card result, either displayable data or an error. The provider maps
 * Data to content and Error to an error model that carries the exception.
 */
package com.ralvorio.home.view.levelup.cardproviders.lsupgrade

import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

sealed interface TransferOutLifecycleCard {

     /**
      * The state defaults to NoAction when none is given.
      */
     data class Data(
        val state: State = State.NoAction,
        val cashOutAmount: Cents,
        val fullFilDate: ZonedDateTime?,
        val numTransfers: Int?,
        val guid: String,
        val financialInstitutionName: String,
        val dto: TransactionDetailsDto) : TransferOutLifecycleCard {

        enum class State {
            NoAction, ActionNeeded, Upgrade, Cancelled
        }
    }

     data class Error(val exception: Exception) : TransferOutLifecycleCard
}
