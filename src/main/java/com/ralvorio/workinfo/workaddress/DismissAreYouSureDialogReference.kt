/*
 * Holds a view model so that dismissAreYouSureDialog can be handed out as a callback that takes no
 * arguments.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissAreYouSureDialogReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "dismissAreYouSureDialog",
        "dismissAreYouSureDialog()V",
        0
    ), Function0<Any?> {
    /**
     * Expects the bound receiver to be an EnterWorkAddressViewModelV2, since the cast throws
     * otherwise, and yields Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.dismissAreYouSureDialog()
        return Unit
    }
}
