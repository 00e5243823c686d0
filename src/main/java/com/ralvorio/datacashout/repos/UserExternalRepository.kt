/*
 * Declares a suspending, Try-wrapped check of whether domicile blocks transfers.
 */
package com.ralvorio.datacashout.repos

import com.ralvorio.core.Try

interface UserExternalRepository {

    suspend fun isTransferBlockedByDomicile(): Try<Boolean>
}
