/*
 * Packages dismissEnablePermissionDialog on one bound view model as a zero-argument function, so
 * the dialog's dismiss handler can call it.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissEnablePermissionDialogReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "dismissEnablePermissionDialog",
        "dismissEnablePermissionDialog()V",
        0
    ), Function0<Any?> {
    /**
     * The receiver must be an EnterWorkAddressViewModelV2 for the cast to succeed; Unit is
     * returned as the value.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.dismissEnablePermissionDialog()
        return Unit
    }
}
