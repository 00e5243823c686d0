/*
 * Declares the account-deletion contract, a suspending call returning Try<Unit>.
 */
package com.landemex.features.settings.closeaccount.survey.repository

import com.ralvorio.core.Try

interface CloseAccountRepository {
    suspend fun deleteUser (deleteReason: Int?, otherReason: String?): Try<Unit>
}
