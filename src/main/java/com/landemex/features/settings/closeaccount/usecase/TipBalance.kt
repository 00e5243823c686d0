/*
 * Sealed outcome for the tip balance: pending, none pending, or an error carrying its
 * RalvorioException.
 */
package com.landemex.features.settings.closeaccount.usecase

import com.ralvorio.core.exceptions.RalvorioException

sealed class TipBalance {
    object HasPending : TipBalance()
    object HasNoPending : TipBalance()
    data class Error(val error: RalvorioException) : TipBalance()
}
