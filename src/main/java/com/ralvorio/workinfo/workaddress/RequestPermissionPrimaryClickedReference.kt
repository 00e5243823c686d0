/*
 * Wraps one view model so its requestPermissionPrimaryClicked action becomes a function value with
 * no parameters, usable as a click callback.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestPermissionPrimaryClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "requestPermissionPrimaryClicked",
        "requestPermissionPrimaryClicked()V",
        0
    ), Function0<Any?> {
    /**
     * The receiver is cast to EnterWorkAddressViewModelV2, which throws for any other type, and
     * Unit comes back.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.requestPermissionPrimaryClicked()
        return Unit
    }
}
