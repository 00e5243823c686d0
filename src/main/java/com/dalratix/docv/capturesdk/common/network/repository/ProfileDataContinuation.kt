/*
 * Resumes a suspended profileRepository.j call by storing the incoming result and calling j again
 * with null arguments and this same continuation.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.optimizely.ab.android.user_profile.e
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProfileDataContinuation(val profileRepository: e,
    completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var result: Any? = null

    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit, so the low bits survive; a state of 2 becomes Int.MIN_VALUE + 2.
        labelState = labelState or Int.MIN_VALUE
        val value = profileRepository.j(null, null, this)
        return if (value === COROUTINE_SUSPENDED) value else Result.success(value)
    }
}
