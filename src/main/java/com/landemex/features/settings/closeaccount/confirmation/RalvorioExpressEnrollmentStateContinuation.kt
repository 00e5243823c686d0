/*
 * Keeps the suspended state of getRalvorioExpressEnrollmentState, which
 * CloseAccountVariantCoroutine awaits in its first step. Each resume records the result, flags
 * label and calls that method again with this object.
 */
package com.landemex.features.settings.closeaccount.confirmation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RalvorioExpressEnrollmentStateContinuation(private val viewModel: CloseAccountConfirmationViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var spilledValue: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = resumeEnrollmentState(result)

    private fun resumeEnrollmentState(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return viewModel.getRalvorioExpressEnrollmentState(this)
    }
}
