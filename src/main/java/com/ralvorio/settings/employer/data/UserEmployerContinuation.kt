/*
 * Holds resume state for getUserEmployer. invokeSuspend stores the delivered result and sets the
 * sign bit of label, then calls that repository method again with this same object as its
 * continuation.
 */
package com.ralvorio.settings.employer.data

internal class UserEmployerContinuation(val repository: NativeApiSettingsEmployerRepository,continuation: kotlin.coroutines.Continuation<kotlin.Any?>?):kotlin.coroutines.jvm.internal.ContinuationImpl(continuation){
    var result: kotlin.Any? = null

    var label: kotlin.Int = 0

    var `L$0`: kotlin.Any? = null

    override fun invokeSuspend(`$result`: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = `$result`
        this.label = this.label or kotlin.Int.MIN_VALUE
        return repository.getUserEmployer(this)
    }
}
