/*
 * Represents an upcoming debit lookup result: a pending amount with its restore date, nothing
 * pending, or an error.
 */
package com.ralvorio.settings.closeaccount.usecase

import com.ralvorio.core.models.Cents
import java.time.ZonedDateTime

sealed class NextDebit {

    data class Pending(val amountInCents: Cents, val restoreDate: ZonedDateTime) : NextDebit()

    object NoPending : NextDebit()

    object Error : NextDebit()
}
