/*
 * Resumes a suspended profileRepository.k call by storing the incoming result and calling k again
 * with this same continuation as its only argument.
 */
package com.dalratix.docv.capturesdk.common.network.repository

import com.optimizely.ab.android.user_profile.e
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProfileLookupContinuation(
    val profileRepository: e,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var labelState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE flags the sign bit and keeps the step bits; 1 becomes
        // Int.MIN_VALUE + 1.
        labelState = labelState or Int.MIN_VALUE
        val value = profileRepository.k(this)
        return if (value === COROUTINE_SUSPENDED) value else Result.success(value)
    }
}
