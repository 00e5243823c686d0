/*
 * Contract offering one boolean check both as a suspend call and as a Flow of Loadable states.
 */
package com.ralvorio.data.earninpayroll.usecases

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow

interface IsPastOrPresentRalvoRioPayrollUserUseCase {
    suspend fun isPastOrPresent(): Result<Boolean>
    fun asFlow(): Flow<Loadable<Boolean>>
}
