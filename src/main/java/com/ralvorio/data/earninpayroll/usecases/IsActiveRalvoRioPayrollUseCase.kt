/*
 * Offers one boolean check both as a single result and as a loadable stream.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow

interface IsActiveRalvoRioPayrollUseCase {
    suspend fun execute(): Result<Boolean>
    fun asFlow(): Flow<Loadable<Boolean>>
}
