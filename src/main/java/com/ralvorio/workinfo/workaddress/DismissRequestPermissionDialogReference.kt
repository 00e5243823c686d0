/*
 * Bundles a view model with its dismissRequestPermissionDialog method, giving a no-argument
 * function whose signature is recorded as ()V.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissRequestPermissionDialogReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "dismissRequestPermissionDialog",
        "dismissRequestPermissionDialog()V",
        0
    ), Function0<Any?> {
    /**
     * A receiver of any other type makes the cast throw; a successful call always returns Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.dismissRequestPermissionDialog()
        return Unit
    }
}
