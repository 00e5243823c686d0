/*
 * Resumes a suspended DeviceSessionRepository.header call by storing the incoming result and
 * calling header again with three null arguments and this same continuation.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RepositoryHeaderContinuation(
    val repository: DeviceSessionRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedRepository: DeviceSessionRepository? = null

    var result: Any? = null

    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the step in the low bits; a state of 2 becomes
        // Int.MIN_VALUE + 2.
        labelState = labelState or Int.MIN_VALUE
        val value = repository.header(
            null,
            null,
            null,
            this
        )
        return if (value === COROUTINE_SUSPENDED) value else Result.success(value)
    }
}
