/*
 * Supplies CreationExtras for a view model. A non-null result from the producer wins; otherwise
 * the owner's default extras are used, or CreationExtras.Empty if the owner has no default
 * factory.
 */
package com.ralvorio.card.screens.manualpayment.views

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(
    private val producer: Function0<*>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras = producer?.invoke() as CreationExtras? ?: owner.value.run { if (this is HasDefaultViewModelProviderFactory) defaultViewModelCreationExtras else CreationExtras.Empty }
}
