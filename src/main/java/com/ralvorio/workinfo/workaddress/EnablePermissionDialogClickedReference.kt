/*
 * Captures a view model and exposes enablePermissionDialogClicked as a zero-argument function,
 * with the method name and ()V signature given explicitly.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EnablePermissionDialogClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "enablePermissionDialogClicked",
        "enablePermissionDialogClicked()V",
        0
    ), Function0<Any?> {
    /**
     * Casting fails unless the receiver is an EnterWorkAddressViewModelV2; after the call, Unit is
     * returned.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.enablePermissionDialogClicked()
        return Unit
    }
}
