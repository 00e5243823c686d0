/*
 * Deletes the user's account with an optional reason code and text, returning a Try.
 */
package com.landemex.features.closeaccount.survey.repository

import com.ralvorio.core.Try

interface CloseAccountRepository {
    suspend fun deleteUser(deleteReason: Int?, otherReason: String?): Try<Unit>
}
