/*
 * Keeps the suspended state of initialStateForAccountReactivationFeature, with a spilled value and
 * a flag. Each resume stores the result, flags label and re-enters that method with false and this
 * object.
 */
package com.landemex.features.settings.closeaccount.confirmation

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class InitialStateReactivationContinuation(private val viewModel: CloseAccountConfirmationViewModel, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var spilledValue: Any? = null
    var spilledFlag = false
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? = resumeInitialState(result)

    private fun resumeInitialState(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        // The resume passes a fixed false no matter what value started the call.
        return viewModel.initialStateForAccountReactivationFeature(false, this)
    }
}
