/*
 * Resumes a suspended DeviceSessionRepository.batch call by storing the incoming result and
 * calling batch again with two null arguments and this same continuation.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryBatchContinuation(val repository: DeviceSessionRepository,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedRepository: DeviceSessionRepository? = null
    var result: Any? = null

    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit changes, so a state of 3 becomes Int.MIN_VALUE + 3.
        labelState = labelState or Int.MIN_VALUE
        val value = repository.batch(null, null, this)
        return if (value === COROUTINE_SUSPENDED) value else Result.success(value)
    }
}
