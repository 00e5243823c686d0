/*
 * Keeps the suspended state of handleVariant between resumes. Each resume stores the result, flags
 * label and calls handleVariant again with this same object as its continuation.
 */
package com.landemex.features.settings.closeaccount.confirmation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class HandleVariantContinuation(private val viewModel: CloseAccountConfirmationViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var spilledValue: Any? = null
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = resumeHandleVariant(result)

    private fun resumeHandleVariant(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes Integer.MIN_VALUE
        // or 1.
        label = label or Integer.MIN_VALUE
        return viewModel.handleVariant(this)
    }
}
