@file:JvmName("IsProgressiveMaxExperimentEnabledUseCaseKt")

package com.ralvorio.ddupgrade.progressivemax

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Cold [executeAsFlow] that emits [Loadable.Loading] before calling [IsProgressiveMaxExperimentEnabledUseCase.execute]
 * and wraps the final value in [Result.Success].
 */
fun IsProgressiveMaxExperimentEnabledUseCase.executeAsFlow(isOverrideAllowed: Boolean) = flow<Loadable<Boolean>> {
  // Runs on each collection, only after Loading has been emitted.
  emit(Result.Success(execute(isOverrideAllowed)))
}
  .onStart { emit(Loadable.Loading()) }
