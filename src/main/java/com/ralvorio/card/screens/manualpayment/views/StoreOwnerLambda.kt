/*
 * Calls the producer and casts its result to ViewModelStoreOwner; the cast throws for any other
 * type.
 */
package com.ralvorio.card.screens.manualpayment.views

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerLambda(private val producer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
