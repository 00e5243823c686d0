/*
 * Holds resume state for getUserInstantEarnings and keeps only result and label. invokeSuspend
 * stores the delivered result, sets the sign bit of label, and calls that repository method again
 * with this object.
 */
package com.ralvorio.settings.employer.data

internal class UserInstantEarningsContinuation(val repository: NativeApiSettingsEmployerRepository,continuation: kotlin.coroutines.Continuation<kotlin.Any?>?):kotlin.coroutines.jvm.internal.ContinuationImpl(continuation){
    var result: kotlin.Any? = null

    var label: kotlin.Int = 0

    override fun invokeSuspend(`$result`: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = `$result`
        this.label = this.label or kotlin.Int.MIN_VALUE
        return repository.getUserInstantEarnings(this)
    }
}
