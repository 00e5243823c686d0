/*
 * Turns the view model's areYouSureSecondaryClicked action into a zero-argument function value
 * tied to one receiver instance.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AreYouSureSecondaryClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "areYouSureSecondaryClicked",
        "areYouSureSecondaryClicked()V",
        0
    ), Function0<Any?> {
    /**
     * Casts the stored receiver back to the view model, which fails if another type was bound,
     * then returns Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.areYouSureSecondaryClicked()
        return Unit
    }
}
