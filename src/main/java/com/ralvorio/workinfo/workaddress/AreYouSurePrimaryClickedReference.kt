/*
 * Binds a view model instance so its areYouSurePrimaryClicked action can be passed around as a
 * no-argument function.
 */
package com.ralvorio.workinfo.workaddress

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AreYouSurePrimaryClickedReference(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        EnterWorkAddressViewModelV2::class.java,
        "areYouSurePrimaryClicked",
        "areYouSurePrimaryClicked()V",
        0
    ), Function0<Any?> {
    /**
     * The stored receiver must be an EnterWorkAddressViewModelV2, or the cast throws; the result
     * is always Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as EnterWorkAddressViewModelV2
        receiver.areYouSurePrimaryClicked()
        return Unit
    }
}
