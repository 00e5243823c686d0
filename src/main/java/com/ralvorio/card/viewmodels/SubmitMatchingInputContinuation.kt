// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.ralvorio.card.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import config.DispatchKeys

/**
 * Resume holder for submitMatchingInput. It keeps the step, the last result and one saved local,
 * so the function can pick up where it stopped.
 */
class SubmitMatchingInputContinuation(
    val viewModel: SetPinViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Saved across suspension by submitMatchingInput.
    @JvmField
    var savedLocal: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    private fun dispatchSubmitMatchingInput(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4fac69dd xor DispatchKeys.seed())) {
            6 -> {
                // Keeps the raw value from the Result, which holds either the value or the
                // failure, for submitMatchingInput to read.
                result = (args[0] as Result<Any?>).value
                // Sets the top bit of label and keeps the lower step bits as they are.
                label = label or Int.MIN_VALUE
                // Re-enters submitMatchingInput with null input and this object, so the function
                // has to restore its progress from label, result and savedLocal.
                SetPinViewModel.submitMatchingInput(viewModel, null, this)
            }

            else -> null
        }
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        return dispatchSubmitMatchingInput(
            637072,
            value
        )
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return dispatchSubmitMatchingInput(i, *args)
    }
}
