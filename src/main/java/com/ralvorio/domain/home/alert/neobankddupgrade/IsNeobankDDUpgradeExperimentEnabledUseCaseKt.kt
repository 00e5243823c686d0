/*
 * Wraps the check in a cold flow that emits Loading and then Success with the result. Each
 * collection calls execute again.
 */
@file:JvmName("IsNeobankDDUpgradeExperimentEnabledUseCaseKt")

package com.ralvorio.domain.home.alert.neobankddupgrade

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun IsNeobankDDUpgradeExperimentEnabledUseCase.executeAsFlow(): Flow<Loadable<Boolean>> = flow {
    emit(Loadable.Loading())
    emit(Result.Success(execute()))
}
