/*
 * Turns an owner-producing function into a zero-argument function that returns that owner's
 * view-model store.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AddressbookReferralFragmentV2ViewModels12 constructor(
    private val ownerProducer: Function0<Any?>,
) : Lambda<Any?>(0), Function0<Any?> {


    override fun invoke(): Any {
        // A producer result that is not a ViewModelStoreOwner fails this cast.
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }

}
