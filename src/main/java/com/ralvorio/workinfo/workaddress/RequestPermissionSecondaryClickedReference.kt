/*
 * Binds requestPermissionSecondaryClicked to a given view model, producing a zero-argument
 * function that can be stored and invoked later.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RequestPermissionSecondaryClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "requestPermissionSecondaryClicked",
        "requestPermissionSecondaryClicked()V",
        0
    ), Function0<Any?> {
    /**
     * Only an EnterWorkAddressViewModelV2 receiver passes the cast; the wrapped call's absent
     * result becomes Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.requestPermissionSecondaryClicked()
        return Unit
    }
}
