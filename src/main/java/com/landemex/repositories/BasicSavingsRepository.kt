/*
 * Declares one suspending check that yields a ChangeBankRequestModel wrapped in Try.
 */
package com.landemex.repositories

import com.landemex.models.ChangeBankRequestModel
import com.ralvorio.core.Try

interface BasicSavingsRepository {
    suspend fun checkIfChangeBankAccountNeeded(): Try<ChangeBankRequestModel>
}
