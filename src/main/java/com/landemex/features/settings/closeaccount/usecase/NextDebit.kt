/*
 * Sealed outcome: a pending debit with a Cents amount and restore date, none pending, or an error.
 */
package com.landemex.features.settings.closeaccount.usecase

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

sealed class NextDebit {
    data class Pending(val amountInCents: Cents, val restoreDate: ZonedDateTime) : NextDebit()
    object NoPending : NextDebit()
    object Error : NextDebit()
}
