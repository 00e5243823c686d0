/*
 * Represents a balance check outcome: pending, not pending, or an error that carries the
 * RalvorioException.
 */
package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.RalvorioException

sealed class TipBalance {

    object HasPending : TipBalance()

    object HasNoPending : TipBalance()

    data class Error(val error: RalvorioException) : TipBalance()
}
